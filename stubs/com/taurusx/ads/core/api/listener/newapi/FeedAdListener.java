/*
 * Stand-in for the TaurusX ad SDK's feed listener.
 */
package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

public interface FeedAdListener {
    void onAdLoaded(ILineItem adInfo);

    void onAdFailedToLoad(AdError error);

    void onAdShown(ILineItem adInfo, Feed feed);

    void onAdClicked(ILineItem adInfo, Feed feed);

    void onAdClosed(ILineItem adInfo, Feed feed);
}
