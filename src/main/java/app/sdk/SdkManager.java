/*
 * Connects a Cocos2d-x Lua game to an ad SDK through one lazily created object that holds
 * per-package ad keys and a table from game scene names to video IDs. initAds stores the activity,
 * fills that configuration through loadAdConfig and hands the keys to the SDK. After that, the
 * show methods look up IDs and open banner, native, interstitial and rewarded ads. Interstitial
 * and reward callbacks stamp start and end times in seconds, and reportPlayTime posts the
 * difference to the Lua function saved by the last show call, then clears that handle. Other
 * methods request an AB config that sets the organic ID, and report scenes, user segments and game
 * ends.
 */
package app.sdk;

import android.util.Log;

import sdk.ad.core.AdSdk;
import lib.ads.core.callback.AdCallback;
import sdk.common.base.callback.ResultCallback;
import lib.ads.core.callback.RewardCallback;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.platform.DouzhiUtils;
import org.cocos2dx.platform.Helper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives on the object returned by getInstance except activity and luaHandler, which are
 * static, so the static helpers near the end can reach the handler without an instance.
 */
public class SdkManager {

    /**
     * Set by initAds. loadAdConfig, showBanner, reportPlayTime and onGameClickEvent call methods
     * on it, and the other SDK calls pass it along, so those paths need it set first.
     */
    public static AppActivity activity;
    /**
     * Held here so every caller of getInstance shares the same keys, video table and times.
     */
    public static SdkManager instance;
    // 已初始化标识
    public boolean isLoaded = false;

    // appkey
    public String appKey;
    // 通道号
    public String channelKey;
    // 激励广告ID
    public String rewardKey ;
    // 插屏广告ID
    public String interstitialKey;
    // 开屏广告ID
    public String splashKey;
    // 广告ID
    public final HashMap<String, String> videoIds = new HashMap<>();
    // 记录lua节点
    public static int luaHandler = -1;

    // 获取视频观看时长
    public long videoStartTime = 0;
    /**
     * Both times are whole seconds from System.currentTimeMillis() / 1000, written by ad callbacks
     * and read together only in reportPlayTime; neither is reset after a report.
     */
    public long videoEndTime = 0;

    // 单例模式
    public static SdkManager getInstance() {

        // The first call creates the object and every later call returns that same one, so
        // videoIds filled once stays available to all later lookups.
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }


    /**
     * load organic id
     */
    public void loadOrganicId(String url) {

        // Sends the AB config request to url, with the channel ID from Helper turned into a
        // string, for example a channel of 7 sent as "7"; the result arrives only through the
        // callback below.
        DouzhiUtils.DebugLog("sdklog -- s = " + url);

        AdSdk.requestAbConfig(activity, url, String.valueOf(Helper.getInstance().getChanelID()), new ResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The reply must be a JSON object whose "body" field reads as an int, and that int
                // becomes the organic ID. If "body" is absent the organic ID is left unchanged,
                // while unparsable JSON or a body that cannot be read as an int sets it to 0.
                DouzhiUtils.DebugLog("sdklog ABConfig s = " + s);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.has("body")) {
                        int bodyId = jsonObject.getInt("body");
                        DouzhiUtils.DebugLog("sdklog ABConfig bodyId = " + bodyId);
                        Helper.getInstance().setOrganicId(bodyId);
                    }
                } catch (JSONException e) {
                    Helper.getInstance().setOrganicId(0);
                }
            }

            @Override
            public void onFail(String s) {
                // A failed request sets organic ID 0, the same value used for a bad reply.
                Helper.getInstance().setOrganicId(0);
            }
        });
    }

    // SDK初始化
    public void initSdk()
    {
        // Uses appKey, which only loadAdConfig assigns, so loadAdConfig must have run for the
        // current package before this; until then appKey is still null.
        AdSdk.initSdk(activity, appKey);
    }


    // 广告位初始化
    public void initAds(AppActivity activityinput, int luaHandler) {
        // While Helper reports status 0 nothing happens, and the method returns before isLoaded is
        // set, so a later call made after the status changes can still initialise.
        if (Helper.getInstance().getUserSelPloStatus() == 0) return;

        // isLoaded makes the setup run once; a second call returns here even when it passes a
        // different activity or handler.
        if (isLoaded) {
            return;
        }
        isLoaded = true;
        // The activity has to be stored before loadAdConfig runs, because that method reads its
        // package name.
        activity = activityinput;

        loadAdConfig();
        // The luaHandler argument is handed straight to the SDK and does not change the static
        // luaHandler field, which only the show methods and reportPlayTime write.
        AdSdk.initAds(activity, channelKey, rewardKey, interstitialKey, splashKey, luaHandler);
    }


    // 加载广告配置
    public final void loadAdConfig() {

        String packageName = activity.getPackageName();
        // Dots are removed to form the switch key, for example a package a.b.c becomes abc.
        packageName = packageName.replace(".", "");
        Integer channel = Helper.getInstance().getChanelID();
        Log.e("ADSDK_LOG", "Helper.getInstance().getChanelID() = " + Helper.getInstance().getChanelID());
        // A package that matches no case leaves every key and videoIds as they were. put replaces
        // the value of a name already present and never clears the table first.
        switch (packageName)
        {
            case "comhlhbmj":
                appKey = "YOUR_APP_KEY_1";
                channelKey = "YOUR_CHANNEL_KEY_1";
                rewardKey =  "YOUR_REWARD_KEY_1";
                interstitialKey = "YOUR_INTERSTITIAL_KEY_1";
                splashKey = "YOUR_SPLASH_KEY_1";

                // Scene names are the strings the game passes to showRewardVideo and
                // reportAdSceneShow. Several names may share one ID, as lucky_video does with
                // level_up_video.
                videoIds.put("vip_up2_video", "YOUR_VIDEO_ID_1");
                videoIds.put("continu_video", "YOUR_VIDEO_ID_2");
                videoIds.put("box_video", "YOUR_VIDEO_ID_3");
                videoIds.put("dz2_video", "YOUR_VIDEO_ID_4");
                videoIds.put("yxdp_video", "YOUR_VIDEO_ID_5");
                videoIds.put("main_gethb_video", "YOUR_VIDEO_ID_6");
                videoIds.put("dj_video", "YOUR_VIDEO_ID_7");
                videoIds.put("keep_video", "YOUR_VIDEO_ID_8");
                videoIds.put("exit_game_box_video", "YOUR_VIDEO_ID_9");
                videoIds.put("gift_video", "YOUR_VIDEO_ID_10");
                videoIds.put("hb_fl_video", "YOUR_VIDEO_ID_11");
                videoIds.put("dz1_video", "YOUR_VIDEO_ID_12");
                videoIds.put("level_fail_video", "YOUR_VIDEO_ID_13");
                videoIds.put("level_up_video", "YOUR_VIDEO_ID_14");
                videoIds.put("js_box_video", "YOUR_VIDEO_ID_15");
                videoIds.put("game_awaken_video", "YOUR_VIDEO_ID_16");
                videoIds.put("level_fail_box_video", "YOUR_VIDEO_ID_17");
                videoIds.put("vip_up1_video", "YOUR_VIDEO_ID_18");
                videoIds.put("task_video", "YOUR_VIDEO_ID_19");
                videoIds.put("lucky_video", "YOUR_VIDEO_ID_14");
                // A name mapped to an empty string still passes containsKey, so showRewardVideo
                // hands that empty ID to the SDK instead of taking its not-found branch.
                videoIds.put("vs_double_video", "");
                videoIds.put("vs_lucky_video", "");
                videoIds.put("vs_fastpay_video", "");
                videoIds.put("vs_back_video", "");
                videoIds.put("vs_power_video", "");
                videoIds.put("gold_double_video", "");
                videoIds.put("daily_rw_video", "");
                videoIds.put("win_task_video_continue", "");
                videoIds.put("win_task_video", "");

                break;
            case "comddzkwds":
                appKey = "YOUR_APP_KEY_2";
                channelKey = "YOUR_CHANNEL_KEY_2";
                rewardKey =  "YOUR_REWARD_KEY_2";
                interstitialKey = "YOUR_INTERSTITIAL_KEY_2";
                splashKey = "YOUR_SPLASH_KEY_2";

                videoIds.put("vip_up2_video", "YOUR_VIDEO_ID_20");
                videoIds.put("continu_video", "YOUR_VIDEO_ID_21");
                videoIds.put("box_video", "YOUR_VIDEO_ID_22");
                videoIds.put("dz2_video", "YOUR_VIDEO_ID_23");
                videoIds.put("yxdp_video", "YOUR_VIDEO_ID_24");
                videoIds.put("main_gethb_video", "YOUR_VIDEO_ID_25");
                videoIds.put("dj_video", "YOUR_VIDEO_ID_26");
                videoIds.put("keep_video", "YOUR_VIDEO_ID_27");
                videoIds.put("exit_game_box_video", "YOUR_VIDEO_ID_28");
                videoIds.put("gift_video", "YOUR_VIDEO_ID_29");
                videoIds.put("hb_fl_video", "YOUR_VIDEO_ID_30");
                videoIds.put("dz1_video", "YOUR_VIDEO_ID_31");
                videoIds.put("level_fail_video", "YOUR_VIDEO_ID_32");
                videoIds.put("level_up_video", "YOUR_VIDEO_ID_33");
                videoIds.put("js_box_video", "YOUR_VIDEO_ID_34");
                videoIds.put("game_awaken_video", "YOUR_VIDEO_ID_35");
                videoIds.put("level_fail_box_video", "YOUR_VIDEO_ID_36");
                videoIds.put("vip_up1_video", "YOUR_VIDEO_ID_37");
                videoIds.put("task_video", "YOUR_VIDEO_ID_38");
                videoIds.put("lucky_video", "YOUR_VIDEO_ID_33");
                videoIds.put("vs_double_video", "YOUR_VIDEO_ID_39");
                videoIds.put("vs_lucky_video", "YOUR_VIDEO_ID_40");
                videoIds.put("vs_fastpay_video", "YOUR_VIDEO_ID_41");
                videoIds.put("vs_back_video", "YOUR_VIDEO_ID_42");
                videoIds.put("vs_power_video", "YOUR_VIDEO_ID_43");
                videoIds.put("gold_double_video", "YOUR_VIDEO_ID_44");
                videoIds.put("daily_rw_video", "YOUR_VIDEO_ID_38");
                videoIds.put("win_task_video_continue", "YOUR_VIDEO_ID_21");
                videoIds.put("win_task_video", "YOUR_VIDEO_ID_27");

                break;

            case "comtjmjlj":
                appKey = "YOUR_APP_KEY_3";
                channelKey = "YOUR_CHANNEL_KEY_3";
                rewardKey =  "YOUR_REWARD_KEY_3";
                interstitialKey = "YOUR_INTERSTITIAL_KEY_3";

                videoIds.put("lucky_draw_video", "YOUR_VIDEO_ID_45");
                videoIds.put("daily_rw_video", "YOUR_VIDEO_ID_46");
                videoIds.put("free_reward_video", "YOUR_VIDEO_ID_47");
                videoIds.put("daily_qd_video", "YOUR_VIDEO_ID_48");
                videoIds.put("vs_double_video", "YOUR_VIDEO_ID_49");
                videoIds.put("vs_back_video", "YOUR_VIDEO_ID_50");
                videoIds.put("next_day_video", "YOUR_VIDEO_ID_51");
                videoIds.put("dj_video", "YOUR_VIDEO_ID_52");
                videoIds.put("vip_up2_video", "YOUR_VIDEO_ID_53");
                videoIds.put("vs_fastpay_video", "YOUR_VIDEO_ID_54");
                videoIds.put("vs_limitTime_video", "YOUR_VIDEO_ID_55");
                videoIds.put("vs_fiveGames_video", "YOUR_VIDEO_ID_56");
                videoIds.put("vs_luckly_video", "YOUR_VIDEO_ID_57");
                videoIds.put("vs_cashCow_video", "YOUR_VIDEO_ID_58");
                videoIds.put("vs_beiyong1_video", "YOUR_VIDEO_ID_59");
                videoIds.put("vs_beiyong2_video", "YOUR_VIDEO_ID_60");
                videoIds.put("vs_beiyong3_video", "YOUR_VIDEO_ID_61");

                break;
            case "comtwddzlj":
                appKey = "YOUR_APP_KEY_4";
                channelKey = "YOUR_CHANNEL_KEY_4";
                rewardKey =  "YOUR_REWARD_KEY_4";
                interstitialKey = "YOUR_INTERSTITIAL_KEY_4";
                splashKey = "YOUR_SPLASH_KEY_4";

                // For this package, channel 81001 replaces all five keys assigned just above,
                // while the video table below is the same for every channel.
                if (channel == 81001) {
                    appKey = "YOUR_APP_KEY_5";
                    channelKey = "YOUR_CHANNEL_KEY_5";
                    rewardKey =  "YOUR_REWARD_KEY_5";
                    interstitialKey = "YOUR_INTERSTITIAL_KEY_5";
                    splashKey = "YOUR_SPLASH_KEY_5";
                }

                videoIds.put("lucky_draw_video", "YOUR_VIDEO_ID_62");
                videoIds.put("yxdp_video", "YOUR_VIDEO_ID_63");
                videoIds.put("daily_rw_video", "YOUR_VIDEO_ID_64");
                videoIds.put("free_reward_video", "YOUR_VIDEO_ID_65");
                videoIds.put("dj_video", "YOUR_VIDEO_ID_66");
                videoIds.put("daily_qd_video", "YOUR_VIDEO_ID_67");
                videoIds.put("vs_double_video", "YOUR_VIDEO_ID_68");
                videoIds.put("vs_back_video", "YOUR_VIDEO_ID_69");
                videoIds.put("room_task_video", "YOUR_VIDEO_ID_70");
                videoIds.put("vs_lucky_video", "YOUR_VIDEO_ID_71");
                videoIds.put("vs_fastpay_video", "YOUR_VIDEO_ID_71");
                videoIds.put("next_day_video", "YOUR_VIDEO_ID_72");
                videoIds.put("vip_up2_video", "YOUR_VIDEO_ID_73");
                videoIds.put("vip_up1_video", "YOUR_VIDEO_ID_74");

                break;
        }
    }


    public void onResume() {


    }

    // 显示横幅广告
    public void showBanner() {
        Log.e("ADSDK_LOG", "SDKManager showBannerAD");
        // The banner is attached to the activity's super frame layer. Every callback is empty, so
        // neither a load failure nor a close reaches Lua.
        AdSdk.showBanner(activity.getSuperFrameLayer(), new AdCallback() {
            @Override
            public void onAdFailedToLoad() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdShown() {

            }
        });
    }
    // 关闭横幅广告
    public void closeBanner() {
        Log.e("ADSDK_LOG", "SDKManager closeBannerAD");
        // Only the SDK is told to close; no handler or time is touched.
        AdSdk.closeBanner();
    }

    // 显示原生广告
    public void showEmbeddedAd(int handler , String exData) {
        // Unlike the interstitial and reward paths, handler is not stored, so this ad never
        // triggers reportPlayTime; its callbacks only log.
        DouzhiUtils.DebugLog("showEmbeddedAD exData = " + exData);
        AdSdk.showEmbedded(new AdCallback() {
            @Override
            public void onAdFailedToLoad() {
                DouzhiUtils.DebugLog("showEmbeddedAD onAdFailedToLoad");
            }

            @Override
            public void onAdLoaded() {
                DouzhiUtils.DebugLog("showEmbeddedAD onAdLoaded");
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                DouzhiUtils.DebugLog("showEmbeddedAD onAdClosed");
            }

            @Override
            public void onAdShown() {
                DouzhiUtils.DebugLog("showEmbeddedAD onAdShown");
            }

        });
    }

    public void showInterstitialAd(int handler, String exData) {
        // The handler is saved before the ad opens so that reportPlayTime, run on close, can
        // answer it. The start is stamped on onAdShown and the end on onAdClosed.
        luaHandler = handler;
        AdSdk.showInterstitial(new AdCallback() {
            @Override
            public void onAdFailedToLoad() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Example: shown at second 1000 and closed at second 1015, the Lua side receives a
                // totalTime of 15.
                videoEndTime = System.currentTimeMillis() / 1000;
                reportPlayTime();
            }

            @Override
            public void onAdShown() {
                videoStartTime = System.currentTimeMillis() / 1000;
            }
        });
    }

    // 显示激励视频
    public void showRewardVideo(int handler, String videoName) {
        // The handler is saved before the lookup, so an unknown videoName still replaces any
        // earlier handler even though no ad is shown.
        luaHandler = handler;
        Log.e("showRewardVideoAD", "videoName = " + videoName);
        if (videoIds.containsKey(videoName)) {
            String videoID = videoIds.get(videoName);
            Log.e("showRewardVideoAD", "videoId = " + videoID);
            AdSdk.showRewardVideo(videoID, new RewardCallback() {
                @Override
                public void onAdFailedToLoad() {
                    Log.d("ADSDK_LOG", "onAdFailedToLoad: 加载失败");
                    // After a load failure the user sees a toast and luaHandler stays set, so no
                    // Lua reply is sent for this attempt.
                    activity.showToastInfo("视频加载中，请稍等");
                }

                @Override
                public void onRewarded() {
                    // The reward, not the close, ends the timing here, so a video closed without a
                    // reward never calls reportPlayTime.
                    videoEndTime = System.currentTimeMillis() / 1000;
                    Log.d("ADSDK_LOG", "onRewarded: 激励成功 videoEndTime = " + videoEndTime);
                    reportPlayTime();
                }

                @Override
                public void onAdClicked() {
                    Log.d("ADSDK_LOG", "onAdClicked: 广告点击");
                }

                @Override
                public void onAdClosed() {
                    Log.d("ADSDK_LOG", "onAdClosed: 广告关闭");
                }

                @Override
                public void onAdShown() {
                    // This start time is paired with the end time set in onRewarded.
                    videoStartTime = System.currentTimeMillis() / 1000;
                    Log.d("ADSDK_LOG", "onAdShown: 广告展示 videoStartTime = " + videoStartTime);
                }

                @Override
                public void onRewardFailed() {
                    Log.d("ADSDK_LOG", "onRewardFailed: 激励失败");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("ADSDK_LOG", "onVideoCompleted: 视频播放结束");
                }

                @Override
                public void onVideoStarted() {
                    Log.d("ADSDK_LOG", "onVideoStarted: 视频开始播放");
                }

                @Override
                public void onAdLoaded() {
                    Log.d("ADSDK_LOG", "onAdLoaded: 加载成功");
                }
            });
        } else {
            Log.e("showRewardVideoAD", videoName + "不存在");
        }

    }

    // 广告位点位上报
    public void reportAdSceneShow(String s) {
        // Unknown scene names are skipped without a report, and known ones are sent by their ID,
        // not their name.
        if (videoIds.containsKey(s)) {
            String videoID = videoIds.get(s);
            DouzhiUtils.DebugLog("sdklog rptAdSceneShow s = " + videoID);
            AdSdk.reportAdSceneShow(activity, videoID);
        }
    }

    // 上报用户分群
    public void reportUserSegment(String userSegment) {
        DouzhiUtils.DebugLog("##sdklog rptUserSegment s = " + userSegment);
        // The segment string is passed through unchanged to the SDK with the activity.
        AdSdk.reportUserSegment(activity, userSegment);
    }

    // 调起lua方法 上报视频或者插屏时长
    public final void reportPlayTime() {
        // Computed here on the calling thread, before posting, from the times that the shown
        // video or interstitial recorded. For example, a start of 100 and an end of 130 give 30
        // seconds.
        long playTime = videoEndTime - videoStartTime;
        // The Lua call is made from the GL thread, and the handler is read there, so a show call
        // that replaces it before the runnable runs changes which Lua function receives the time.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // -1 means no handler is pending. Each saved handler is answered once and then
                // reset below, so a second report with nothing new saved does nothing.
                if (getLuaHandler() > 0) {
                    JSONObject pyTime = new JSONObject();
                    try {
                        // The JSON sent is {"stutas":1,"totalTime":N}, and the key spelling here
                        // is exactly what Lua receives, so renaming it changes the payload.
                        pyTime.put("stutas", 1);
                        pyTime.put("totalTime", playTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String params = pyTime.toString();
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(getLuaHandler(), params);
                    setLuaHandler(-1);
                }
            }
        });
    }

    /**
     * These static accessors take the instance as an argument and each setter returns the value it
     * has just stored.
     */
    public static long getVideoStartTime(SdkManager manager) {
        return manager.videoStartTime;
    }

    public static long setVideoStartTime(SdkManager manager, long value) {
        manager.videoStartTime = value;
        return manager.videoStartTime;
    }

    public static long getVideoEndTime(SdkManager manager) {
        return manager.videoEndTime;
    }

    public static long setVideoEndTime(SdkManager manager, long value) {
        manager.videoEndTime = value;
        return manager.videoEndTime;
    }

    /**
     * Written by showInterstitialAd and showRewardVideo, then read and cleared inside the runnable
     * in reportPlayTime.
     */
    public static int getLuaHandler() {
        return luaHandler;
    }

    public static int setLuaHandler(int value) {
        luaHandler = value;
        return luaHandler;
    }

    public void onEvent(String event, String data) {}

    public void onGameClickEvent(String event, String gameEndParam){
        // Only the event "gameEnd" has an effect, and the SDK's onGameEnd is posted to the GL
        // thread with the activity; gameEndParam is not read.
        if ("gameEnd".equals(event)) {
            DouzhiUtils.DebugLog("gameClickEvent: " + event);
            activity.runOnGLThread(new Runnable() {
                public void run() {
                    AdSdk.onGameEnd(activity);
                }
            });
        }
    }

    public void onReserved(int type, String str) {}

    public void hideInterstitialAd() {
        // Leaves luaHandler and the recorded times as they are; a time report still depends on the
        // onAdClosed callback set in showInterstitialAd.
        AdSdk.hideInterstitial();
    }
}
