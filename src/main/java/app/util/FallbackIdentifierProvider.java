package app.util;

import android.content.Context;
import android.text.TextUtils;

public class FallbackIdentifierProvider extends SettingReader {
    public static String cachedIdentifier;

    public FallbackIdentifierProvider(Context context) {
        super();

        if (TextUtils.isEmpty(cachedIdentifier)) {
            cachedIdentifier = create(context).getSettingValue();
        }
    }

    @Override
    public String getSettingValue() {
        return cachedIdentifier;
    }
}
