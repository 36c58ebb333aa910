/*
 * Writes debug and info lines to the Android log, under the fixed tag unless another is given.
 * String.valueOf turns a null message into the text "null".
 */
package sdk.common.base.util;

import android.util.Log;

/**
 * Logging shared by the SDK code.
 */
public class LogUtil2 {
    public static final String TAG = "SdkLog";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg, String tag) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
