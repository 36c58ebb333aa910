/*
 * Stand-in for the TaurusX ad SDK's full-screen ads (interstitial, rewarded video): a show plays
 * the loaded ad, running the listener's events in order, and uses it up.
 */
package com.taurusx.ads.core.internal.adcore;

import android.app.Activity;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;

public abstract class FullScreenAd<L extends AdListener> {
    private final AdUnit unit = new AdUnit();
    private L listener;

    public void setAdUnitId(String id) {
        unit.id = id;
    }

    public void setADListener(L listener) {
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
        if (item != null && listener != null) {
            play(listener, item);
        }
    }

    /** The events of one showing, from shown to closed. */
    protected abstract void play(L listener, ILineItem item);
}
