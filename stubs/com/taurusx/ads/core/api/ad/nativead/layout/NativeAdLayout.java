/*
 * Stand-in for the TaurusX ad SDK's native-ad template.
 */
package com.taurusx.ads.core.api.ad.nativead.layout;

public class NativeAdLayout {
    public InteractiveArea interactiveArea;

    public static NativeAdLayout getLargeLayout1() {
        return new NativeAdLayout();
    }

    public NativeAdLayout setInteractiveArea(InteractiveArea area) {
        interactiveArea = area;
        return this;
    }
}
