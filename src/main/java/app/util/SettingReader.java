package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.StringCrypt;

public abstract class SettingReader {

    public static Context appContext;

    public static SettingReader create(Context context) {
        appContext = context;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.CUPCAKE) {
            return new SystemSettings();
        } else {
            return new SecureSettings();
        }
    }

    public abstract String getSettingValue();

    public static class SecureSettings extends SettingReader {

        public SecureSettings() {
        }

        @Override
        public String getSettingValue() {
            ContentResolver cr = appContext.getContentResolver();
            return Settings.Secure.getString(cr, StringCrypt.decrypt(""));
        }
    }

    public static class SystemSettings extends SettingReader {

        public SystemSettings() {
        }

        @Override
        public String getSettingValue() {
            ContentResolver cr = appContext.getContentResolver();
            return Settings.System.getString(cr, StringCrypt.decrypt(""));
        }
    }
}
