/*
 * Stand-in for the TaurusX ad SDK's rewarded video: a show runs shown, video started, video
 * completed, rewarded, closed.
 */
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.FullScreenAd;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {

    public static class RewardItem {
    }

    public RewardedVideoAd(Context context) {
    }

    @Override
    protected void play(RewardedVideoAdListener listener, ILineItem item) {
        listener.onAdShown(item);
        listener.onVideoStarted(item);
        listener.onVideoCompleted(item);
        listener.onRewarded(item, new RewardItem());
        listener.onAdClosed(item);
    }
}
