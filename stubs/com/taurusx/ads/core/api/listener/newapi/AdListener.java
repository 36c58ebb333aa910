/*
 * Stand-in for the TaurusX ad SDK's ad listener.
 */
package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

public interface AdListener {
    void onAdLoaded(ILineItem adInfo);

    void onAdFailedToLoad(AdError error);

    void onAdShown(ILineItem adInfo);

    void onAdClicked(ILineItem adInfo);

    void onAdClosed(ILineItem adInfo);
}
