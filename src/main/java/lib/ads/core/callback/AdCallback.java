package lib.ads.core.callback;

/**
 * Events of a banner, feed or interstitial ad.
 */
public interface AdCallback {
    void onAdLoaded();

    /**
     * No error detail is passed; the call itself is the only sign of failure.
     */
    void onAdFailedToLoad();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
