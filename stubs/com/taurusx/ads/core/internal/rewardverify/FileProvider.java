/*
 * Stand-in for the TaurusX ad SDK's install-referrer store: this device has no referrer, so the
 * reference is empty.
 */
package com.taurusx.ads.core.internal.rewardverify;

public class FileProvider {
    public static String getRef() {
        return "";
    }
}
