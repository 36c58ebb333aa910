package sdk.api;

import java.util.Locale;

/**
 * The device language sent with each call, as a language tag ("zh-CN").
 */
public class LanguageUtil {
    /**
     * Reads the current default Locale on every call, so a locale change shows next time.
     */
    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
