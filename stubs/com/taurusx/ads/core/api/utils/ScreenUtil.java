/*
 * Stand-in for the TaurusX ad SDK's screen helpers.
 */
package com.taurusx.ads.core.api.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtil {
    public static boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
