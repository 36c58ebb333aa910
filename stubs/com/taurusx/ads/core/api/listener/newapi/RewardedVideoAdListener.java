/*
 * Stand-in for the TaurusX ad SDK's rewarded-video listener.
 */
package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.model.ILineItem;

public interface RewardedVideoAdListener extends AdListener {
    void onRewarded(ILineItem adInfo, RewardedVideoAd.RewardItem rewardItem);

    void onRewardFailed(ILineItem adInfo);

    void onVideoCompleted(ILineItem adInfo);

    void onVideoStarted(ILineItem adInfo);
}
