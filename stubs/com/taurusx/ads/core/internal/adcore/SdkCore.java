/*
 * Stand-in for the TaurusX ad SDK's core: the started state, and the global config, made from
 * settings (see Global).
 */
package com.taurusx.ads.core.internal.adcore;

import android.content.Context;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.internal.adconfig.model.Global;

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

    public interface GetGlobalListener {
        void onGlobal(Object global);
    }

    public void getGlobal(GetGlobalListener listener) {
        listener.onGlobal(Global.fromSettings());
    }
}
