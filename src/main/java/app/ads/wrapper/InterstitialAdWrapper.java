/*
 * Holds one interstitial ad. initInterstitial creates it for the activity, leaves sound on and
 * starts a load. Both showInterstitial overloads set a listener that relays events to the caller
 * and reloads after each close. If the ad is ready they show it; if not, they show a short loading
 * toast and start a load. The point overload passes a position name to show.
 */
package app.ads.wrapper;

import android.app.Activity;
import android.widget.Toast;

import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;

import lib.ads.core.callback.AdCallback;
import sdk.common.base.util.LogUtil2;

public class InterstitialAdWrapper {

    public InterstitialAd interstitialAd;
    public Activity activity;

    public void initInterstitial(Activity activity, String id) {
        interstitialAd = new InterstitialAd(activity);
        this.activity = activity;
        interstitialAd.setAdUnitId(id);
        // false leaves sound on, unlike the banner, which initBanner mutes.
        setInterstitialMuted(interstitialAd, false);
        loadInterstitial(interstitialAd);
        LogUtil2.log("initInterstitialAd");
    }

    public void showInterstitial(AdCallback callback){
        // Replaces any earlier listener, so only the newest callback receives events.
        interstitialAd.setADListener(new AdListener() {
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

                // Reloading on close prepares the next show without another init. A failed reload
                // reaches the caller only through onAdFailedToLoad.
                interstitialAd.loadAd(); // 加载下一次广告
            }
        });

        // When the ad is not ready nothing is shown. The listener only relays onAdLoaded, so the
        // caller must call showInterstitial again to display the loaded ad.
        if (interstitialAd.isReady()) {
            // The ad shows on the activity saved in initInterstitial, not on one supplied by the
            // caller.
            interstitialAd.show(activity); // 展示插屏
        } else {
            Toast.makeText(activity, "视频正在加载，请稍等", Toast.LENGTH_SHORT).show();
            interstitialAd.loadAd(); // 加载插屏
        }
    }

    /**
     * Same flow as the overload above, with point passed to show as the position name.
     */
    public void showInterstitial(String point,AdCallback callback){
        interstitialAd.setADListener(new AdListener() {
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

                interstitialAd.loadAd(); // 加载下一次广告
            }
        });

        if (interstitialAd.isReady()) {
            interstitialAd.show(activity,point); // 展示插屏
        } else {
            Toast.makeText(activity, "视频正在加载，请稍等", Toast.LENGTH_SHORT).show();
            interstitialAd.loadAd(); // 加载插屏
        }
    }

    /**
     * Starts a fetch; its result arrives through whatever listener is set at that time.
     */
    public final void loadInterstitial(InterstitialAd interstitialAd) {
        interstitialAd.loadAd();
    }

    /**
     * true silences the ad's audio, and false leaves it on.
     */
    public final void setInterstitialMuted(InterstitialAd interstitialAd, boolean isMuted) {
        interstitialAd.setMuted(isMuted);
    }
}
