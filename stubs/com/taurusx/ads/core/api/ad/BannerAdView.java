/*
 * Stand-in for the TaurusX ad SDK's banner view: once loaded it shows the SDK's own ad, and
 * reports it shown when it is on screen.
 */
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.internal.adcore.AdUnit;

public class BannerAdView extends FrameLayout {
    private final AdUnit unit = new AdUnit();
    private AdListener listener;
    private BannerAdSize adSize = BannerAdSize.BANNER_320_50;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        unit.id = id;
    }

    public void setAdSize(BannerAdSize size) {
        adSize = size;
    }

    public void setMuted(boolean muted) {
    }

    public void setADListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        unit.load(new AdUnit.LoadListener() {
            @Override
            public void onLoaded(com.taurusx.ads.core.api.model.ILineItem lineItem) {
                removeAllViews();
                float density = getResources().getDisplayMetrics().density;
                addView(AdUnit.placeholder(getContext(), "AD"), new LayoutParams(LayoutParams.MATCH_PARENT,
                        (int) (adSize.height * density)));
                if (listener != null) {
                    listener.onAdLoaded(lineItem);
                    if (isAttachedToWindow()) {
                        listener.onAdShown(lineItem);
                    }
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unit.isReady() && listener != null) {
            listener.onAdShown(unit.lineItem);
        }
    }
}
