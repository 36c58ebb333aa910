/*
 * Rewarded-video events: AdCallback's five, plus reward granted or failed and video started or
 * completed.
 */
package lib.ads.core.callback;

/**
 * Events of a rewarded video.
 */
public interface RewardCallback {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onRewarded();

    void onRewardFailed();

    void onVideoCompleted();

    void onVideoStarted();
}
