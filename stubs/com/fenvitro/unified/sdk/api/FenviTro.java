/*
 * Stand-in for the FenviTro unified SDK's start: logs the options it was started with.
 */
package com.fenvitro.unified.sdk.api;

import android.content.Context;
import android.util.Log;

public class FenviTro {
    public static void init(Context context, InitConfig initConfig) {
        Log.d("FenviTro", "init, debug " + initConfig.isDebugMode());
    }
}
