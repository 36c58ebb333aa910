/*
 * Stand-in for the TaurusX ad SDK's clickable area of a native ad.
 */
package com.taurusx.ads.core.api.ad.nativead.layout;

public class InteractiveArea {
    public static InteractiveArea All() {
        return new InteractiveArea();
    }
}
