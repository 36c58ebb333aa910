/*
 * Stand-in for the Udesk customer-service chat: no chat service here, so entering it tells the
 * user so and counts the visit.
 */
package com.fenvitro.unified.sdk.h;

import android.app.Activity;
import android.widget.Toast;

public class UdeskHelper {
    public static int entered;

    public static void enterUdesk(Activity activity) {
        entered++;
        Toast.makeText(activity, "客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
