/*
 * Stand-in for the TaurusX ad SDK's core: the started state.
 */
package com.taurusx.ads.core.internal.adcore;

import android.content.Context;

import com.taurusx.ads.core.api.TaurusXAds;

public class SdkCore extends TaurusXAds {
    private static final SdkCore instance = new SdkCore();
    private volatile String appId;

    public static SdkCore getInstance() {
        return instance;
    }

    @Override
    public void init(Context context, String appId) {
        this.appId = appId;
    }

    @Override
    public String getAppId() {
        return appId;
    }
}
