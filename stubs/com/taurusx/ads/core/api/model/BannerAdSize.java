/*
 * Stand-in for the TaurusX ad SDK's banner sizes, in dp.
 */
package com.taurusx.ads.core.api.model;

public enum BannerAdSize {
    BANNER_320_50(320, 50), BANNER_320_100(320, 100), BANNER_728_90(728, 90);

    public final int width;
    public final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
