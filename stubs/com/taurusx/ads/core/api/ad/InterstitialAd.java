/*
 * Stand-in for the TaurusX ad SDK's interstitial: a show runs shown, then closed.
 */
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.FullScreenAd;

public class InterstitialAd extends FullScreenAd<AdListener> {

    public InterstitialAd(Context context) {
    }

    public void setMuted(boolean muted) {
    }

    @Override
    protected void play(AdListener listener, ILineItem item) {
        listener.onAdShown(item);
        listener.onAdClosed(item);
    }
}
