package app.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.Executors;

import app.StringCrypt;

public class IdCache {
    static {
        StringCrypt.decrypt("");
    }

    public static volatile String cachedId = null;

    public static interface IdCallback {
        public void onResult(@Nullable String result);
    }

    public static String getCachedId() {
        return cachedId;
    }

    @Nullable
    public static String loadId(Context context) {
        FallbackIdentifierProvider idSource = new FallbackIdentifierProvider(context);
        String id = idSource.getSettingValue();
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else {
            return null;
        }
    }

    public static String setCachedId(String id) {
        cachedId = id;
        return id;
    }

    public static void fetchId(final Context context, final IdCallback callback) {
        if (cachedId != null) {
            callback.onResult(cachedId);
            return;
        }
        Executors.newCachedThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    final String adId = AdvertisingIdClient.fetchIdInfo(context).getAdvertisingId();
                    IdCache.setCachedId(adId);
                } catch (Exception | Error e) {
                }
                callback.onResult(getCachedId());
            }
        });
    }
}
