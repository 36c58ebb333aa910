package app.util;

import android.content.Context;

import com.taurusx.ads.core.api.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;

import app.StringCrypt;

public class AssetReader {
    public static String readAsset(Context context, String assetName) {
        BufferedInputStream bid = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            bid = new BufferedInputStream(context.getAssets().open(assetName));

            byte[] temp = new byte[4096];
            int len;
            while ((len = bid.read(temp)) > 0) {
                baos.write(temp, 0, len);
            }
        } catch (Exception | Error exp) {
            LogUtil.e("", StringCrypt.decrypt("") + exp.getMessage());
        } finally {
            closeQuietly(bid);
        }
        return baos.toString();

    }

    public static void closeQuietly(Closeable disposable) {
        try {
            if (disposable == null) {
                return;
            }
            disposable.close();
        } catch (Exception | Error e) {
        }
    }
}
