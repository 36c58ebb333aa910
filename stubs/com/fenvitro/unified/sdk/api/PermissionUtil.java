/*
 * Stand-in for the FenviTro unified SDK's permission check.
 */
package com.fenvitro.unified.sdk.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean checkSelfPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
