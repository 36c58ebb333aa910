package sdk.ad.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.taurusx.ads.core.api.TaurusXAds;

import java.util.HashMap;

import app.ads.wrapper.AdManager;
import app.redpacket.RedPacketSdk;
import lib.ads.core.callback.AdCallback;
import lib.ads.core.callback.RewardCallback;
import sdk.common.base.callback.ResultCallback;
import we.studio.embed.EmbedSDK;

/**
 * The ad calls the game makes, handed on to AdManager's wrappers and to RedPacketSdk.
 */
public class AdSdk {

    /** The ad SDK's app id is the game's app key. */
    public static void initSdk(Activity activity, String appKey) {
        // appKey is passed as the ad SDK's app id, and activity serves as its context.
        TaurusXAds.getDefault().init(activity, appKey);
    }

    /**
     * The reward helper gets rewardKey and the interstitial interstitialKey; the banner takes
     * channelKey and the feed splashKey, the two keys left. The reward reports go to the same
     * server set as the red-envelope calls (RedPacketSdk's serviceId). luaHandler has no ad to
     * answer here: Lua is answered per show.
     */
    public static void initAds(Activity activity, String channelKey, String rewardKey, String interstitialKey,
                               String splashKey, int luaHandler) {
        // AdManager takes the reward, interstitial, channel and splash keys in that order, unlike
        // this method's parameters.
        AdManager.getInstance().initSdk(activity, rewardKey, interstitialKey, channelKey, splashKey,
                RedPacketSdk.getInstance().serviceId);
    }

    /** userId carries url, the channel field carries channel (see RedPacketSdk.checkOrganic). */
    public static void requestAbConfig(Activity activity, String url, String channel, ResultCallback callback) {
        // The arguments are passed through unchanged.
        RedPacketSdk.getInstance().checkOrganic(activity, url, channel, callback);
    }

    public static void showBanner(FrameLayout container, AdCallback callback) {
        AdManager.getInstance().showBanner(container, callback);
    }

    public static void closeBanner() {
        AdManager.getInstance().hideBanner();
    }

    public static void showEmbedded(AdCallback callback) {
        // The embedded ad shown here is the feed ad.
        AdManager.getInstance().showFeed(callback);
    }

    /** Lua closes the feed ad through closeNativeAd, which lands here. */
    public static void hideInterstitial() {
        // This hides the feed from showEmbedded; nothing here closes an interstitial.
        AdManager.getInstance().hideFeed();
    }

    public static void showInterstitial(AdCallback callback) {
        AdManager.getInstance().showInterstitial(callback);
    }

    /**
     * videoId goes to showRewardAd as it is, and the reward outcome arrives through
     * RewardCallback.
     */
    public static void showRewardVideo(String videoId, RewardCallback callback) {
        AdManager.getInstance().showRewardAd(videoId, callback);
    }

    public static void reportAdSceneShow(Activity activity, String id) {
        AdManager.getInstance().logAdSceneShow(activity, id);
    }

    public static void reportUserSegment(Activity activity, String userSegment) {
        AdManager.getInstance().logUserSegment(activity, userSegment);
    }

    /** Reports the end of a game as an analytics event. */
    public static void onGameEnd(Activity activity) {
        // The event is sent with an empty parameter map, so only its name "gameEnd" identifies it.
        EmbedSDK.reportCustomEvent(activity, "gameEnd", new HashMap<String, String>());
    }
}
