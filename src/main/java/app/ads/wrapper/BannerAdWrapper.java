/*
 * Wraps one banner ad view. initBanner creates the view, sizes it for the current orientation,
 * mutes it, starts loading and prepares an empty FrameLayout to hold it. showBanner sets a
 * listener that relays banner events to the caller, pins the banner to the bottom of the holder
 * and attaches the holder to the given layout. Each view is added only when it has no parent yet.
 * hideBanner only hides the holder, so a later showBanner makes the same banner visible again
 * without detaching or reloading it.
 */
package app.ads.wrapper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taurusx.ads.core.api.ad.BannerAdView;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.ScreenUtil;

import lib.ads.core.callback.AdCallback;
import sdk.common.base.util.LogUtil2;

public class BannerAdWrapper {
    public BannerAdView bannerView;
    public Activity activity;
    public FrameLayout container;

    /**
     * Must run before showBanner, which uses both bannerView and container. Size type 0 means the
     * size follows the screen orientation.
     */
    public void initBanner(Activity activity, String id) {
        bannerView = new BannerAdView(activity);
        bannerView.setAdUnitId(id);
        this.activity = activity;
        setBannerSize(activity,bannerView,0);
        setBannerMuted(bannerView, true);
        loadBanner(bannerView);
        // The holder is created here but stays empty and detached until showBanner.
        container = new FrameLayout(this.activity);

        LogUtil2.log("initBannerAd");
    }

    public void showBanner(FrameLayout view, AdCallback callback){
        // Replaces any listener from an earlier call, so only the newest callback receives events.
        bannerView.setADListener(new AdListener() {
            @Override
            public void onAdLoaded(ILineItem adInfo) {
                LogUtil2.log("onAdLoaded");
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                LogUtil2.log("onAdFailedToLoad" + error);
                callback.onAdFailedToLoad();
            }

            @Override
            public void onAdShown(ILineItem adInfo) {
                LogUtil2.log("onAdShown");
                callback.onAdShown();
            }

            @Override
            public void onAdClicked(ILineItem adInfo) {
                LogUtil2.log("onAdClicked");
                callback.onAdClicked();
            }

            @Override
            public void onAdClosed(ILineItem adInfo) {
                LogUtil2.log("onAdClosed");
                callback.onAdClosed();
            }
        });

        container.setVisibility(View.VISIBLE);

        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;

        bannerView.setLayoutParams(params);
        // The parent checks stop repeated calls from adding a view twice, which Android rejects
        // with IllegalStateException for a view that already has a parent.
        if (bannerView.getParent() == null) container.addView(bannerView);
        if (container.getParent() == null) view.addView(container);
    }

    public void hideBanner(){
        // The null check covers a call made before initBanner. The banner keeps its place in the
        // layout and is only made invisible.
        if (container != null) container.setVisibility(View.GONE);
    }

    /**
     * Type 0 picks 320x100 in portrait and 320x50 in landscape. Type 1 picks 728x90 on tablets and
     * 320x50 on phones. Any other type sets no size.
     */
    public final void setBannerSize(Activity activity, BannerAdView bannerView, int type) {
        switch (type) {
            case 0: { //自适应
                if (ScreenUtil.isScreenPortrait(activity)) {
                    bannerView.setAdSize(BannerAdSize.BANNER_320_100);
                } else {
                    bannerView.setAdSize(BannerAdSize.BANNER_320_50);
                }
                break;
            }
            case 1: { //标准
                if (ScreenUtil.isTablet(activity)) { //平板
                    bannerView.setAdSize(BannerAdSize.BANNER_728_90);
                } else { //手机
                    bannerView.setAdSize(BannerAdSize.BANNER_320_50);
                }
                break;
            }
        }
    }

    public final void setBannerMuted(BannerAdView bannerView, boolean isMuted) {
        bannerView.setMuted(isMuted);
    }

    public final void loadBanner(BannerAdView bannerView) {
        bannerView.loadAd();
    }



}
