/*
 * Gives the app one access point for its ad formats. It builds one wrapper each for reward,
 * interstitial, banner and feed ads and forwards show and hide calls to them. initSdk starts the
 * SdkInitHelper and FenviTro SDKs and then calls initAll, which creates all four wrappers. The
 * wrapper show and hide methods read those wrapper fields, so initAll must run before any of them.
 * Splash ads open as a separate activity, and two reporting methods send custom and ad-scene
 * events through EmbedSDK.
 */
package app.ads.wrapper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.cmge.modolibrary.ad.ModoSplashAdActivity;
import com.fenvitro.unified.sdk.api.InitConfig;
import com.fenvitro.unified.sdk.api.PermissionUtil;
import com.fenvitro.unified.sdk.api.FenviTro;

import java.util.HashMap;
import java.util.Map;

import we.studio.embed.EmbedSDK;
import lib.ads.core.callback.AdCallback;
import lib.ads.core.callback.RewardCallback;
import sdk.common.base.util.LogUtil2;
import lib.sdk.base.common.init.SdkInitHelper;

public class AdManager {
    /**
     * getInstance creates this lazily, and it holds null until the first call.
     */
    public static AdManager instance = null;

    /**
     * Each wrapper field stays null until initAll runs, and every call to initAll replaces all
     * four with new instances.
     */
    public BannerAdWrapper bannerAd;
    public InterstitialAdWrapper interstitialAd;
    public RewardAdHelper rewardAd;
    public FeedAdWrapper feedAd;

    /**
     * Checks instance once without the lock for the common path, and again inside it, so two
     * threads on the first call do not both construct an AdManager.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    // 定义应用需要的权限
    public static final String[] PERMISSIONS = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private void requestPermissions(final Activity context,
                                    String reward_id,
                                    String interstitial_id,
                                    String banner_id,
                                    String feed_id) {
        // 判断权限是否已经授予
        if (PermissionUtil.checkSelfPermissions(context, PERMISSIONS)) {
            initFenviTro(context);
            initAll(context, reward_id, interstitial_id, banner_id, feed_id, 1);
        } else {
            SdkInitHelper.handleMissingPermissions();
        }
    }

    /**
     * Creates the wrappers in the order reward, interstitial, banner, feed. The interstitial,
     * banner and feed inits each start loading their ad at once, so a later show may find it
     * ready. type goes only to the reward helper.
     */
    public final void initAll(Activity context, String reward_id, String interstitial_id,String banner_id, String feed_id, int type){
        rewardAd = new RewardAdHelper();
        rewardAd.initRewardAd(context, reward_id, type);

        //初始化插屏
        interstitialAd = new InterstitialAdWrapper();
        interstitialAd.initInterstitial(context, interstitial_id);

        bannerAd = new BannerAdWrapper();
        bannerAd.initBanner(context, banner_id);

        feedAd = new FeedAdWrapper();
        feedAd.initFeed(context, feed_id);
    }


    /**
     * 展示开屏广告
     *
     * @param activity
     */
    public void showSplashAd(Activity activity,String id) {
        LogUtil2.log("展示开屏");
        // The ad unit id reaches the splash activity as the AdUnit_ID extra. startActivity returns
        // at once, so this method finishes before the splash is shown.
        Intent splashActivity = new Intent(activity.getBaseContext(), ModoSplashAdActivity.class);
        splashActivity.putExtra("AdUnit_ID",id);
        LogUtil2.log("startActivity");
        activity.startActivity(splashActivity);
        LogUtil2.log("overStartActivity");
    }

    /**
     * verify_type reaches only the reward helper, as initAll's type parameter.
     */
    public void initSdk(Activity context,
                        String reward_id,
                        String interstitial_id,
                        String banner_id,
                        String feed_id,
                        int verify_type) {
        Log.i("FenviTro", "初始化魔度");
        // The init callback ignores its result. initFenviTro and initAll run right after, whether
        // or not this init has succeeded yet.
        SdkInitHelper.init(context, (isSuccess, errors) -> {});
        initFenviTro(context);
        initAll(context, reward_id, interstitial_id, banner_id, feed_id, verify_type);
    }

    /**
     * Like the other forwarding methods, this throws NullPointerException if initAll has not run,
     * because the wrapper field is still null.
     */
    public void hideFeed(){
        feedAd.hideFeed();
    }

    public void hideBanner(){
        bannerAd.hideBanner();
    }

    public void showFeed(AdCallback callback){
        feedAd.showFeed(callback);
    }

    public void showFeed(String point,AdCallback callback){
        feedAd.showFeed(point,callback);
    }

    /**
     * Shows the reward ad without a position name; the point overload below passes one on.
     */
    public void showRewardAd(RewardCallback callback){
        rewardAd.setRewardListener(callback);
    }

    /**
     * Hands the position name and the callback to the reward helper, which does the showing.
     */
    public void showRewardAd(String point,RewardCallback callback){
        rewardAd.showRewardAd(point,callback);
    }

    public void showInterstitial(AdCallback callback){
        interstitialAd.showInterstitial(callback);
    }

    public void showInterstitial(String point,AdCallback callback){
        interstitialAd.showInterstitial(point,callback);
    }

    /**
     * The banner wrapper attaches its holder to container only if the holder has no parent yet.
     * After the first call, later containers are ignored.
     */
    public void showBanner(FrameLayout container, AdCallback callback){
        bannerAd.showBanner(container,callback);
    }

    /**
     * 初始化TGCenter
     */

    public final void initFenviTro(Activity context) {
        // Debug mode is off, so FenviTro runs in release behaviour.
        FenviTro.init(context, InitConfig.newBuilder()
                .setDebugMode(false)
                .build());
    }

    /**
     * Reports a w_user_segment custom event whose payload has two entries: a fixed description and
     * the caller's id under the type key.
     */
    public void logUserSegment(Activity activity,String id) {
        LogUtil2.log("打点事件w_user_segment");
        Map<String, String> report = new HashMap<>();
        report.put("description", "AB1102");
        report.put("type", id);
        EmbedSDK.reportCustomEvent(activity, "w_user_segment", report);
    }

    /**
     * Passes the scene id to EmbedSDK's own ad-scene report, with no extra payload.
     */
    public void logAdSceneShow(Activity activity,String sceneId){
        LogUtil2.log("打点事件w_adscene_show");
        EmbedSDK.reportAdSceneShow(activity, sceneId);
    }
}
