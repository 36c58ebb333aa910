/*
 * Stand-in for the TaurusX ad SDK's logging.
 */
package com.taurusx.ads.core.api.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag == null ? "TaurusX" : tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? "TaurusX" : tag, String.valueOf(msg));
    }
}
