package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.internal.utils.SpUtil;

import java.util.UUID;

import app.StringCrypt;

public class DeviceId {
    public static String getDeviceId(Context context) {
        return loadDeviceId(context);
    }

    public synchronized static String generateDeviceId(Context context) {

        String androidId = new FallbackIdentifierProvider(context).getSettingValue();
        String pkgName = context.getPackageName();
        String appId = TaurusXAds.getDefault().getAppId();
        androidId = TextUtils.isEmpty(androidId) ? "" : androidId;
        pkgName = TextUtils.isEmpty(pkgName) ? "" : pkgName;
        appId = TextUtils.isEmpty(appId) ? "" : appId;
        long hash = HashUtil.hashHex(androidId + StringCrypt.decrypt("") + pkgName + StringCrypt.decrypt("") + appId).hashCode();
        long id = (long) androidId.hashCode() << 32 | ((pkgName.hashCode() & 0xFFFFFFFFL) << 16) | (appId.hashCode() & 0xFFFFFFFFL);
        return new UUID(hash, id).toString();
    }

    public static String loadDeviceId(Context context) {
        String deviceId = SpUtil.getDefault().getString(StringCrypt.decrypt(""));
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId(context);
            SpUtil.getDefault().putString(StringCrypt.decrypt(""), deviceId);
        } else {
            String newDeviceId = generateDeviceId(context);
            if(!HashUtil.hashHex(deviceId).equals(HashUtil.hashHex(newDeviceId))) {
                deviceId = newDeviceId;
                SpUtil.getDefault().putString(StringCrypt.decrypt(""), deviceId);
            }
        }
        return deviceId;
    }
}
