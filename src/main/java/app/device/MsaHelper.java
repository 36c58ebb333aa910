package app.device;

import android.content.Context;

import org.cocos2dx.thirdsdk.DevicesUtil;

/**
 * Obtains the device's OAID from the device's OAID service, for DeviceInfo.getOaid().
 */
public class MsaHelper {

    public void init(Context context) {
        // A null from DevicesUtil is stored as "" so getOaid keeps returning text.
        String id = DevicesUtil.getOaid();
        DeviceInfo.oaid = id == null ? "" : id;
    }
}
