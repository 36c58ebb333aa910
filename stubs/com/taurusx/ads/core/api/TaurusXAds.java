/*
 * Stand-in for the TaurusX ad SDK's entry point (the ad SDK is outside code): holds the app id
 * the SDK was started with.
 */
package com.taurusx.ads.core.api;

import android.content.Context;

import com.taurusx.ads.core.internal.adcore.SdkCore;

public abstract class TaurusXAds {
    public static TaurusXAds getDefault() {
        return SdkCore.getInstance();
    }

    public abstract void init(Context context, String appId);

    public abstract String getAppId();
}
