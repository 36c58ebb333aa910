/*
 * Stand-in for the TaurusX ad SDK's interstitial: a show runs the listener's events in order,
 * shown then closed, and uses the loaded ad up.
 */
package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.AdUnit;

public class InterstitialAd {
    private final AdUnit unit = new AdUnit();
    private AdListener listener;
    private boolean muted;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        unit.id = id;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setADListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return unit.isReady();
    }

    public void loadAd() {
        unit.load(new AdUnit.LoadListener() {
            @Override
            public void onLoaded(ILineItem lineItem) {
                if (listener != null) {
                    listener.onAdLoaded(lineItem);
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, String sceneId) {
        ILineItem item = unit.take();
        if (item == null || listener == null) {
            return;
        }
        listener.onAdShown(item);
        listener.onAdClosed(item);
    }
}
