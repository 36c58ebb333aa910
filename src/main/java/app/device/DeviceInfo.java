package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

/**
 * Device fields sent with the SDK's requests. A value the device does not give is "".
 */
public class DeviceInfo {
    /** Set by MsaHelper once the OAID service has answered. */
    static String oaid = "";

    /**
     * This is "" until MsaHelper.init has stored the OAID.
     */
    public static String getOaid() {
        return oaid;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings returns null when no value is stored. That is mapped to "" so callers can put
        // it straight into JSON.
        return id == null ? "" : id;
    }

    /**
     * This is the same value as getAndroidId; no separate device id is read.
     */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /**
     * Needs READ_PHONE_STATE; without it, or where the system refuses (Android 10 and later
     * for ordinary apps), the IMEI is "".
     */
    public static String getImei(Context context) {
        // The permission is checked first so tm.getDeviceId is never reached without it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getUserAgent(Context context) {
        try {
            // This can throw, for example when the WebView package is unavailable. The http.agent
            // system property is then the fallback.
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
