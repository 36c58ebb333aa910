/*
 * Stand-in for the TaurusX ad SDK's rewarded video: a show runs the listener's events in order,
 * shown, video started, video completed, rewarded, closed, and uses the loaded ad up.
 */
package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.AdUnit;

public class RewardedVideoAd {
    private final AdUnit unit = new AdUnit();
    private RewardedVideoAdListener listener;

    public static class RewardItem {
    }

    public RewardedVideoAd(Context context) {
    }

    public void setAdUnitId(String id) {
        unit.id = id;
    }

    public void setADListener(RewardedVideoAdListener listener) {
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
        listener.onVideoStarted(item);
        listener.onVideoCompleted(item);
        listener.onRewarded(item, new RewardItem());
        listener.onAdClosed(item);
    }
}
