/*
 * Stand-in for the device's OAID service: an anonymous id, made once per process.
 */
package org.cocos2dx.thirdsdk;

import java.util.UUID;

public class DevicesUtil {
    private static String oaid;

    public static synchronized String getOaid() {
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
        }
        return oaid;
    }
}
