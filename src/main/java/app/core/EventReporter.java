/*
 * Writes shared report fields into a JSONObject the caller passes in: package name, version name,
 * the TaurusXAds app id, OS and release, model, Android ID and OAID. Any existing keys with these
 * names are overwritten.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.taurusx.ads.core.api.TaurusXAds;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceInfo;

/**
 * Adds the fields every report carries: the app, its version, the ad SDK's app id and the device.
 */
public class EventReporter {

    public static void addCommonInfo(Context context, JSONObject json) throws JSONException {
        json.put("pkg", context.getPackageName());
        try {
            json.put("app_ver", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package still leaves app_ver present, as "", so each report has the same
            // keys.
            json.put("app_ver", "");
        }
        json.put("app_id", TaurusXAds.getDefault().getAppId());
        json.put("os", "android");
        json.put("os_ver", Build.VERSION.RELEASE);
        json.put("model", Build.MODEL);
        json.put("android_id", DeviceInfo.getAndroidId(context));
        json.put("oaid", DeviceInfo.getOaid());
    }
}
