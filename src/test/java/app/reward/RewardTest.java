/*
 * Robolectric tests of server-side reward verification and reward tips. Each test starts the local
 * verify server and a game AppActivity. The system property taurusx.s2sNetworks selects which
 * networks are checked at the server, and tearDown clears it so later tests start without it. The
 * verify helper turns the callback API into a blocking call. The tip tests check which networks
 * and activities get a tip view or a toast.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.AdContext;
import app.core.model.RewardAdInfo;
import app.core.model.TipsConfig;

import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.sun.net.httpserver.HttpServer;
import com.taurusx.ads.R;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.Lua;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RewardVerifyServer;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private RewardVerifyServer server;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        server = RewardVerifyServer.start();
        // Recorded requests are cleared so each test's count and index checks see only its own
        // requests.
        server.requests.clear();
        // setup drives the activity through its creation lifecycle before the test uses it as
        // context.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("taurusx.s2sNetworks");
    }

    /**
     * The helper hands result::set as the callback and waits with Lua.await until a value arrives,
     * so the returned Boolean is never null.
     */
    private Boolean verify(Network network, SecondaryLineItem secondary) {
        AtomicReference<Boolean> result = new AtomicReference<>();
        RewardVerifyHelper.verifyRewardS2S(activity, new RewardAdInfo(network, "li-1", "nwad-1", "rwvv-1"),
                secondary, result::set);
        Lua.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void verificationOffOrNetworkNotListedGrantsTheReward() {
        // With the property unset, the reward is granted without verification.
        assertTrue(verify(Network.GDT, null));
        // With "1,4" set, neither GDT nor MOBRAIN is on the list, so both are granted directly,
        // and the empty request list shows the server was never contacted.
        System.setProperty("taurusx.s2sNetworks", "1,4");
        assertTrue(verify(Network.GDT, null));
        assertTrue(verify(Network.MOBRAIN, null));
        assertTrue(server.requests.isEmpty());
    }

    /** A listed network is checked at the server, MOBRAIN's through its secondary line item. */
    @Test
    public void listedNetworkIsCheckedAtTheServerAndItsAnswerDecides() {
        // With "2" set, a MOBRAIN ad whose secondary line item is GDT is sent to the server for
        // checking.
        System.setProperty("taurusx.s2sNetworks", "2");

        // The server's answer denies the reward here, and exactly one request must have been made.
        assertFalse(verify(Network.MOBRAIN, secondary(Network.GDT)));
        assertEquals(1, server.requests.size());
        RewardVerifyServer.Request request = server.requests.get(0);
        // The request must go to the reward-video path, accept a gzip response and send its body
        // with aesgzip encoding.
        assertEquals("/v3/reward_video", request.path);
        assertEquals("gzip", request.acceptEncoding);
        assertEquals("aesgzip", request.contentEncoding);
    }

    @Test
    public void unreachableOrGarbledServerFailsTheCheck() throws Exception {
        System.setProperty("taurusx.s2sNetworks", "2");
        // The configured server URL is saved so the finally block can restore it for later tests.
        String url = System.getProperty("taurusx.serverUrl");
        // Port 0 lets the system choose a free loopback port.
        HttpServer garbled = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        garbled.createContext("/", exchange -> {
            // The declared length of 8 matches the eight bytes of the non-JSON body written next.
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("not json".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        garbled.start();
        try {
            // Nothing listens on port 1 of the loopback address, so the connection fails and the
            // check must answer false.
            System.setProperty("taurusx.serverUrl", "http://127.0.0.1:1/");
            assertFalse(verify(Network.GDT, null));
            // A 200 reply whose body is not JSON must also answer false rather than granting the
            // reward.
            System.setProperty("taurusx.serverUrl", "http://127.0.0.1:" + garbled.getAddress().getPort() + "/");
            assertFalse(verify(Network.GDT, null));
        } finally {
            garbled.stop(0);
            System.setProperty("taurusx.serverUrl", url);
        }
    }

    @Test
    public void tokenRequestAnswersItsKey() {
        AtomicReference<String> answer = new AtomicReference<>();
        // Requests a token for a MOBRAIN ad with a GDT secondary line item; the callback joins key
        // and token so both can be checked with one string.
        RewardVerifyHelper.requestRewardToken(activity, new RewardAdInfo(Network.MOBRAIN, "li", "nwad", "rwvv"),
                secondary(Network.GDT), "video-key", AdContentInfo.InteractionType.DOWNLOAD,
                (key, token) -> answer.set(key + "=" + token));
        Lua.await(() -> answer.get() != null);

        // An empty token after "=" shows the callback still receives the requested key when the
        // server returns no token.
        assertEquals("video-key=", answer.get());
        assertEquals("/v3/ska/source", server.requests.get(0).path);
        assertEquals("aesgzip", server.requests.get(0).contentEncoding);
    }

    @Test
    public void tipsOverAWhitelistedNetworksActivity() {
        RewardTipsHelper tips = RewardTipsHelper.getInstance();
        // Listening is started before the ad activity is built, so that activity exists while
        // listening is on.
        tips.startListening();
        Activity ad = Robolectric.buildActivity(RewardvideoPortraitADActivity.class).setup().get();
        // The first TipsConfig argument selects the form of the tip: in these tests 1 shows a text
        // view, 2 shows a toast and 0 shows nothing.
        TipsConfig view = new TipsConfig(1, "看完视频领红包", Arrays.asList("2"));

        assertTrue(tips.checkNeedAddTips(Network.GDT, view, new AdContext(null)));
        tips.addRewardTips(Network.GDT, view, new AdContext(null));
        // A type 1 tip is shown in the ad activity's reward_video_tip_desc text view.
        TextView text = ad.findViewById(R.id.reward_video_tip_desc);
        assertEquals("看完视频领红包", text.getText().toString());

        // A MOBRAIN ad whose secondary line item is GDT, with type 2, shows its text as a toast
        // instead.
        tips.addRewardTips(Network.MOBRAIN, new TipsConfig(2, "toast tip", Arrays.asList("2")),
                new AdContext(secondary(Network.GDT)));
        assertEquals("toast tip", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTipOffTheListOrOutsideTheNetworksPackage() {
        RewardTipsHelper tips = RewardTipsHelper.getInstance();
        TipsConfig config = new TipsConfig(1, "tip", Arrays.asList("2"));

        // BAIDU and MOPUB are refused, while APPLOVIN_MAX is accepted because its secondary line
        // item is GDT. Type 0 is refused even for GDT.
        assertFalse(tips.checkNeedAddTips(Network.BAIDU, config, new AdContext(null)));
        assertTrue(tips.checkNeedAddTips(Network.APPLOVIN_MAX, config, new AdContext(secondary(Network.GDT))));
        assertFalse(tips.checkNeedAddTips(Network.MOPUB, config, new AdContext(null)));
        assertFalse(tips.checkNeedAddTips(Network.GDT, new TipsConfig(0, "tip", Arrays.asList("2")), new AdContext(null)));

        tips.startListening();
        // The foreground activity here is the game's own, not an ad network's.
        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        int children = ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
        tips.addRewardTips(Network.GDT, config, new AdContext(null));
        // An unchanged child count and no toast show that no tip is added outside an ad network's
        // activity.
        assertEquals(children, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * A stub secondary line item that reports only its network, a fixed eCPM and an ad unit id.
     */
    private static SecondaryLineItem secondary(final Network network) {
        return new SecondaryLineItem() {
            public Network getNetwork() {
                return network;
            }

            public double geteCPM() {
                return 3.5;
            }

            public String getAdUnitId() {
                return "secondary-unit";
            }
        };
    }
}
