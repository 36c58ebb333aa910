/*
 * Stand-in for the TaurusX ad SDK's template size, in pixels.
 */
package com.taurusx.ads.core.api.ad.config;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
