/*
 * Exercises the ad and SDK flow inside a Robolectric activity. Consent through Helper starts
 * AdManager, the ads load, and the Lua-facing calls such as loadVideo answer through the recorded
 * bridge calls that Lua.sent and Lua.answer read. setUp resets the static singletons, the bridge
 * log and the analytics event list before it builds the activity, so each test starts without
 * instances or records left by another. Reports made during ad events go to RedEnvServer, whose
 * received(path) lists requests by path with a host label and a JSON body. Several tests swap in a
 * reward ad through captureRewardListener so that they can fire the listener callbacks themselves.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.wrapper.AdManager;
import app.ads.wrapper.FeedAdWrapper;
import app.redpacket.RedPacketSdk;
import app.sdk.SdkManager;

import com.sun.net.httpserver.HttpServer;
import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.platform.Helper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.request.ApiUrls;
import server.RedEnvServer;
import we.studio.embed.EmbedSDK;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private RedEnvServer server;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        server = RedEnvServer.start();
        // Cleared after start so that received() counts only this test's requests.
        server.requests.clear();
        RedPacketSdk.instance = null;
        SdkManager.instance = null;
        SdkManager.activity = null;
        SdkManager.luaHandler = -1;
        AdManager.instance = null;
        Cocos2dxLuaJavaBridge.calls.clear();
        EmbedSDK.events.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The player consents with the permissions granted; the ads have loaded afterwards. */
    private void consent() {
        // The permissions are granted first so that status 1 starts the SDKs at once instead of
        // asking for them; the helper then waits until the reward ad reports ready.
        shadowOf(activity.getApplication()).grantPermissions(AdManager.PERMISSIONS);
        Helper.setUserSelPloStatus(1);
        Lua.await(() -> AdManager.instance != null && AdManager.getInstance().rewardAd.rewardAd.isReady());
    }

    @Test
    public void consentStartsTheSdksAndTheAdsLoad() {
        Helper.setUserSelPloStatus(0);
        Lua.await(() -> true);
        // After the looper has drained, status 0 still leaves AdManager unset.
        assertNull(AdManager.instance);

        consent();

        AdManager ads = AdManager.getInstance();
        assertEquals(1, Helper.getUserSelPloStatus());
        // The ads SDK is initialised with the app key that loadAdConfig gives channel 81001.
        assertEquals("YOUR_APP_KEY_5", TaurusXAds.getDefault().getAppId());
        Lua.await(() -> ads.interstitialAd.interstitialAd.isReady() && ads.feedAd.feedList.isReady());
    }

    @Test
    public void consentAsksForMissingPermissionsFirst() {
        Helper.setUserSelPloStatus(1);
        Lua.await(() -> true);
        assertNull(AdManager.instance);
        // Without the grants, status 1 requests exactly the AdManager permissions and creates
        // nothing yet.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(AdManager.PERMISSIONS.length, asked.length);

        // new int[n] is all zeros, which is PERMISSION_GRANTED for each entry, so this reply
        // stands for granting every permission.
        activity.onRequestPermissionsResult(AppActivity.PERMISSION_REQUEST_CODE, asked, new int[asked.length]);
        Lua.await(() -> AdManager.instance != null && AdManager.getInstance().rewardAd.rewardAd.isReady());
    }

    @Test
    public void channel81001OverridesTheKeysOfItsPackage() {
        // The channel is read from the DOUZHI_CHANNEL meta-data, edited here in the shadowed
        // package info; each loadAdConfig call reads it again.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putInt("DOUZHI_CHANNEL", 81002);
        SdkManager.activity = activity;
        SdkManager.getInstance().loadAdConfig();
        assertEquals("YOUR_APP_KEY_4", SdkManager.getInstance().appKey);
        assertEquals("YOUR_REWARD_KEY_4", SdkManager.getInstance().rewardKey);

        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putInt("DOUZHI_CHANNEL", 81001);
        // Switching the meta-data to 81001 and reloading replaces the keys chosen for 81002 with
        // the 81001 set.
        SdkManager.getInstance().loadAdConfig();
        assertEquals("YOUR_APP_KEY_5", SdkManager.getInstance().appKey);
        assertEquals("YOUR_SPLASH_KEY_5", SdkManager.getInstance().splashKey);
    }

    @Test
    public void rewardedVideoAnswersLuaOnceAndReportsSigned() throws Exception {
        RedPacketSdk.getInstance().initMsa(activity, 1);
        consent();

        Helper.loadVideo(71, "vs_double_video");
        JSONObject answer = new JSONObject(Lua.answer(71));
        // 1 is the status expected in the answer for a shown video, and the answer must also carry
        // totalTime.
        assertEquals(1, answer.getInt("stutas"));
        assertTrue(answer.has("totalTime"));

        // The report is sent asynchronously, so the test waits until exactly one request has
        // reached that path.
        Lua.await(() -> server.received("/rpt/newReportAdvInfo").size() == 1);
        RedEnvServer.Request report = server.received("/rpt/newReportAdvInfo").get(0);
        assertEquals("secondary", report.host);
        // The scene vs_double_video maps to position YOUR_VIDEO_ID_68, and the same id appears in
        // the click event sent to EmbedSDK.
        assertEquals("YOUR_VIDEO_ID_68", report.body.getString("positionName"));
        assertEquals(Network.UNKNOWN.getNetworkId(), report.body.getJSONObject("curAdInfo").getInt("networkid"));
        assertTrue(EmbedSDK.events.contains("adRewardClick YOUR_VIDEO_ID_68"));
        Lua.await(() -> AdManager.getInstance().rewardAd.rewardAd.isReady());
        // Even after the reward ad has reloaded, handler 71 holds a single answer, so Lua was told
        // only once.
        assertEquals(1, Lua.sent(71).size());
    }

    @Test
    public void unknownSceneShowsNothing() {
        consent();
        Helper.loadVideo(72, "no_such_video");
        Lua.await(() -> true);

        // An unknown scene sends no answer and leaves the loaded reward ad unused and still ready.
        assertTrue(Lua.sent(72).isEmpty());
        assertTrue(AdManager.getInstance().rewardAd.rewardAd.isReady());
    }

    @Test
    public void failedLoadReportsTheBlockedCode() throws Exception {
        consent();
        // An empty unit id makes the load fail, and the 2 passed here is what the report carries
        // as bcode.
        AdManager.getInstance().rewardAd.initRewardAd(activity, "", 2);

        Lua.await(() -> server.received("/mdsaf/rptBCode").size() == 1);
        RedEnvServer.Request report = server.received("/mdsaf/rptBCode").get(0);
        assertEquals("tertiary", report.host);
        assertEquals(2, report.body.getInt("bcode"));
    }

    /** MOBRAIN's price and network come from its secondary line item. */
    @Test
    public void mobrainRewardIsPricedFromTheSecondaryLineItem() throws Exception {
        consent();
        // The fake ad is installed before loadVideo, so the wrapper hands its listener to the
        // fake.
        RewardedVideoAdListener[] listener = captureRewardListener();
        Helper.loadVideo(73, "vs_back_video");
        Lua.await(() -> listener[0] != null);

        // The first reward has a secondary GDT item at 12.5, so the report takes GDT's network id
        // and that price; the second has no secondary item, so both fall to 0.
        listener[0].onRewarded(lineItem(Network.MOBRAIN, 1.0, secondary(Network.GDT, 12.5)), null);
        listener[0].onRewarded(lineItem(Network.MOBRAIN, 1.0, null), null);
        Lua.await(() -> server.received("/rpt/newReportAdvInfo").size() == 2);

        JSONObject priced = null;
        JSONObject unpriced = null;
        // The two reports may arrive in either order, so they are told apart by network id.
        for (RedEnvServer.Request request : server.received("/rpt/newReportAdvInfo")) {
            JSONObject info = request.body.getJSONObject("curAdInfo");
            if (info.getInt("networkid") == Network.GDT.getNetworkId()) {
                priced = info;
            } else {
                unpriced = info;
            }
        }
        assertEquals(12.5, priced.getDouble("adsource_price"), 1e-9);
        assertEquals(0, unpriced.getInt("networkid"));
        assertEquals(0, unpriced.getDouble("adsource_price"), 1e-9);
    }

    @Test
    public void bannerSitsInTheFrameLayerAndHides() {
        consent();
        Helper.loadBannerAd(81, "", "");
        Lua.await(() -> AdManager.getInstance().bannerAd.container.getParent() != null);

        FrameLayout container = AdManager.getInstance().bannerAd.container;
        // The container is added to the activity's super frame layer, and the banner view sits
        // inside the container.
        assertSame(activity.getSuperFrameLayer(), container.getParent());
        assertSame(container, AdManager.getInstance().bannerAd.bannerView.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());

        Helper.closeBannerAd();
        // Closing only hides the container, which stays attached.
        Lua.await(() -> container.getVisibility() == View.GONE);
    }

    /** A feed whose first load found no ad loads on the next show; a second show keeps it closable. */
    @Test
    public void feedShowsBottomRightAndIsRemoved() {
        consent();
        FeedAdWrapper feed = AdManager.getInstance().feedAd;
        // Initialising with an empty unit id finds no ad, so the feed list is not ready at first.
        feed.initFeed(activity, "");
        Lua.await(() -> true);
        feed.feedList.setAdUnitId("native");
        // After the unit id is set, this first call loads the feed and the next call shows it.
        Helper.loadNativeAd(82, "native");
        Lua.await(() -> feed.feedList.isReady());
        Helper.loadNativeAd(82, "native");
        Lua.await(() -> feed.feedContainer != null);

        FrameLayout container = feed.feedContainer;
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        // The feed container sits in the content view, pinned to the bottom-right corner.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        Helper.loadNativeAd(82, "native");
        Lua.await(() -> true);
        // A further show while one is open keeps the same container instead of adding another.
        assertSame(container, feed.feedContainer);

        Helper.closeNativeAd();
        // Closing removes the ad view from the container and hides the container.
        Lua.await(() -> container.getChildCount() == 0 && container.getVisibility() == View.GONE);
    }

    /** After a rewarded video that played a second, an interstitial closed at once reports its own 0. */
    @Test
    public void interstitialCloseSendsItsOwnPlayTimeAndReloads() throws Exception {
        consent();
        RewardedVideoAdListener[] listener = captureRewardListener();
        Helper.loadVideo(84, "vs_back_video");
        Lua.await(() -> listener[0] != null);
        ILineItem item = lineItem(Network.UNKNOWN, 0, null);
        listener[0].onAdShown(item);
        // One second passes between shown and rewarded, so the reported totalTime, in seconds, is
        // at least 1.
        Thread.sleep(1000);
        listener[0].onRewarded(item, null);
        assertTrue(new JSONObject(Lua.answer(84)).getLong("totalTime") >= 1);
        Lua.await(() -> AdManager.getInstance().interstitialAd.interstitialAd.isReady());

        Helper.loadInterstitialAd(83, "");
        JSONObject answer = new JSONObject(Lua.answer(83));
        assertEquals(1, answer.getInt("stutas"));
        // The interstitial reports 0 because its time is measured from its own show, not from the
        // earlier video's start.
        assertEquals(0, answer.getLong("totalTime"));
        Lua.await(() -> AdManager.getInstance().interstitialAd.interstitialAd.isReady());
        // After the reload, handler 83 still holds a single answer.
        assertEquals(1, Lua.sent(83).size());
    }

    @Test
    public void analyticsReachEmbedSdk() {
        consent();
        Helper.rptAdSceneShow("vs_lucky_video");
        // An unknown scene logs nothing, so only the known scene shows up as an event.
        Helper.rptAdSceneShow("no_such_video");
        Helper.submitABServerModel("B2");
        Helper.gameClickEvent("gameEnd", "{}");
        // gameEnd is forwarded while gameStart is not, which the final size of 3 confirms.
        Helper.gameClickEvent("gameStart", "{}");
        Lua.await(() -> EmbedSDK.events.size() >= 3);

        assertEquals("adSceneShow YOUR_VIDEO_ID_71", EmbedSDK.events.get(0));
        assertTrue(EmbedSDK.events.get(1).startsWith("w_user_segment"));
        // The segment event carries the model as type=B2.
        assertTrue(EmbedSDK.events.get(1).contains("type=B2"));
        assertEquals("gameEnd {}", EmbedSDK.events.get(2));
        assertEquals(3, EmbedSDK.events.size());
    }

    @Test
    public void organicIdComesFromTheServerAndFallsBackToZero() throws Exception {
        consent();
        RedPacketSdk.getInstance().initUserSegment(activity, "vnd", 5);
        // The segment request is posted asynchronously; the test waits for it before checking the
        // organic id.
        Lua.await(() -> server.received("/mdsaf/initUserSegment").size() == 1);

        Helper.checkOrganic("org-7");
        // Once the server has answered, the organic id becomes 5.
        Lua.await(() -> Helper.getOrganicId() == 5);
        JSONObject sent = server.received("/mdsaf/chkUserOrganic").get(0).body;
        assertEquals("org-7", sent.getString("userId"));
        // The request carries the given id as userId and the channel 81001 as a string.
        assertEquals("81001", sent.getString("cyChannelId"));

        // A second server answers 200 with a body that is not JSON.
        HttpServer bad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bad.createContext("/", exchange -> {
            byte[] body = "not json".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bad.start();
        String url = ApiUrls.chkUserOrganicUrl;
        try {
            ApiUrls.chkUserOrganicUrl = "http://127.0.0.1:" + bad.getAddress().getPort() + "/mdsaf/chkUserOrganic";
            Helper.checkOrganic("{}");
            // An unparsable reply resets the organic id to 0.
            Lua.await(() -> Helper.getOrganicId() == 0);

            Helper.setOrganicId(5);
            // With the server stopped, the connection fails, and that also drops the id from 5
            // back to 0.
            bad.stop(0);
            Helper.checkOrganic("{}");
            Lua.await(() -> Helper.getOrganicId() == 0);
        } finally {
            // The static URL is restored so that later tests reach the normal server.
            ApiUrls.chkUserOrganicUrl = url;
        }
    }

    /** Replaces the reward ad with one whose listener the test drives. */
    private RewardedVideoAdListener[] captureRewardListener() {
        final RewardedVideoAdListener[] listener = new RewardedVideoAdListener[1];
        // The subclass overrides only setADListener, so the listener the wrapper installs lands in
        // the one-element array, where lambdas can read it.
        AdManager.getInstance().rewardAd.rewardAd = new RewardedVideoAd(activity) {
            @Override
            public void setADListener(RewardedVideoAdListener l) {
                listener[0] = l;
            }
        };
        return listener;
    }

    /**
     * A line item of the given network and eCPM whose name is the network's name, with a fixed
     * RWVV id.
     */
    private static ILineItem lineItem(final Network network, final double ecpm, final SecondaryLineItem secondary) {
        return new ILineItem() {
            public String getName() {
                return network.name();
            }

            public Network getNetwork() {
                return network;
            }

            public SecondaryLineItem getSecondaryLineItem() {
                return secondary;
            }

            public double getEcpm() {
                return ecpm;
            }

            public String getRWVVID() {
                return "rwvv-1";
            }
        };
    }

    /**
     * A secondary line item that gives the network and eCPM used for the price in reports.
     */
    private static SecondaryLineItem secondary(final Network network, final double ecpm) {
        return new SecondaryLineItem() {
            public Network getNetwork() {
                return network;
            }

            public double geteCPM() {
                return ecpm;
            }

            public String getAdUnitId() {
                return "unit";
            }
        };
    }
}
