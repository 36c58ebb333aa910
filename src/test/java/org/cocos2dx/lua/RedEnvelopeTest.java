/*
 * Drives the red-envelope flow through the Lua-facing Helper entry points against a local
 * RedEnvServer. It then checks two things: the requests the server recorded, and the JSON replies
 * delivered to numbered Lua handlers, which are read back with Lua.answer and Lua.sent. Before
 * each test the server's request log and paying flag are reset, the RedPacketSdk singleton is
 * dropped, the bridge-call and EmbedSDK event lists are emptied and a new AppActivity is built.
 * Each test uses its own handler numbers, so replies from different calls are never confused.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.RequestSigner;
import app.redpacket.RedPacketSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.platform.Helper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RedEnvServer;
import we.studio.embed.EmbedSDK;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {
    private RedEnvServer server;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        server = RedEnvServer.start();
        // The log is cleared right after start so that get(0) and size checks below count only
        // this test's requests.
        server.requests.clear();
        server.paying = false;
        // Dropping the singleton keeps the service choice that serviceIdChoosesTheHost makes
        // through initMsa from reaching later tests.
        RedPacketSdk.instance = null;
        Cocos2dxLuaJavaBridge.calls.clear();
        EmbedSDK.events.clear();
        // setup() takes the activity through create, start and resume before any Helper call runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Turns paying off again so the paid state set in the withdrawal test ends with that test.
        server.paying = false;
    }

    /**
     * Every Helper-based test calls this first. It parses the reply Lua received on the given
     * handler as JSON.
     */
    private JSONObject init(String user, int handler) throws Exception {
        Helper.initRedEnv(user, handler);
        return new JSONObject(Lua.answer(handler));
    }

    private void awaitRequests(String path, int count) {
        // Uses >= so that extra requests on the same path still end the wait.
        Lua.await(() -> server.received(path).size() >= count);
    }

    @Test
    public void initIsAnsweredToLua() throws Exception {
        JSONObject answer = init("user-init", 11);

        assertEquals(1, answer.getInt("code"));
        assertEquals("user-init", answer.getString("userId"));
        JSONObject sent = server.received("/vs/initRedEnv").get(0).body;
        assertEquals("10001", sent.getString("cyAppId"));
        assertEquals("81001", sent.getString("cyChannelId"));
        assertEquals(activity.getPackageName(), sent.getString("packageName"));
    }

    @Test
    public void amountFollowsSubmittedProgress() throws Exception {
        init("user-amount", 21);
        Helper.subRedEnvProgress(0, 1.5f);
        Helper.subRedEnvProgress(1, 2f);
        Helper.subRedEnvCoupon(0.25f);
        // Waits until both progress updates and the coupon update have reached the server, so
        // getYBAmount reads the complete totals.
        Lua.await(() -> server.received("/vs/updateNorRedpacketPro").size() == 2
                && server.received("/vs/updateUserRedpacket").size() == 1);

        Helper.getYBAmount(22);
        JSONObject assets = new JSONObject(Lua.answer(22));

        // The expected amount is the sum of what was submitted: 1.5 + 2 + 0.25 = 3.75.
        assertEquals(3.75, assets.getDouble("amount"), 1e-9);
        // norCurPro is keyed by the progress index as a string, so index 1 holds 2.0.
        assertEquals(2.0, assets.getJSONObject("norCurPro").getDouble("1"), 1e-9);
    }

    @Test
    public void withdrawalIsRefusedUnpaidThenReportedWhenPaid() throws Exception {
        init("user-cash", 31);

        Helper.wxTixianV2("task1", "openid-1", "{\"txType\":\"hb\",\"value\":0.3,\"valueType\":\"rmb\"}", 32);
        // While paying is false the call answers code 0 and reports an "unpaid" failure event, and
        // no withdrawal report is sent.
        assertEquals(0, new JSONObject(Lua.answer(32)).getInt("code"));
        Lua.await(() -> EmbedSDK.events.contains("withDrawFail task1 0.3 rmb unpaid"));
        assertTrue(server.received("/mdsaf/rptWithDraw").isEmpty());

        server.paying = true;
        Helper.wxTixianV2("task1", "openid-1", "{\"txType\":\"hb\",\"value\":0.3,\"valueType\":\"rmb\"}", 33);
        assertEquals(1, new JSONObject(Lua.answer(33)).getInt("code"));
        awaitRequests("/mdsaf/rptWithDraw", 1);
        JSONObject report = server.received("/mdsaf/rptWithDraw").get(0).body;
        // Index 1 is the second transfer, because the refused attempt also sent one. The report's
        // tradeNo must match the transfer that was paid.
        JSONObject transfer = server.received("/pocket/modooTransfer").get(1).body;
        assertEquals(transfer.getString("tradeNo"), report.getString("tradeNo"));
        assertEquals("0.3", report.getString("value"));
        assertEquals("openid-1", report.getString("wxOpenId"));
        assertTrue(EmbedSDK.events.contains("withDraw task1 0.3"));
    }

    @Test
    public void serviceIdChoosesTheHost() throws Exception {
        String[] hosts = {"primary", "secondary", "tertiary"};
        // Service ids 0, 1 and 2 map to the primary, secondary and tertiary hosts. Only the newest
        // init request is checked because earlier loop passes stay in the log.
        for (int serviceId = 0; serviceId < 3; serviceId++) {
            RedPacketSdk.getInstance().initMsa(activity, serviceId);
            init("user-host", 41 + serviceId);
            List<RedEnvServer.Request> inits = server.received("/vs/initRedEnv");
            assertEquals(hosts[serviceId], inits.get(inits.size() - 1).host);
        }
    }

    /** The sign covers every field sent with it; the transfer's is made in mode 1, progress in mode 2. */
    @Test
    public void signCoversTheFieldsSetBeforeIt() throws Exception {
        init("user-sign", 51);
        Helper.subRedEnvCoupon(4f);
        Helper.wxTixianV2("k", "o", "{}", 52);
        // Waits for the withdrawal reply before the transfer body is read.
        Lua.answer(52);
        awaitRequests("/vs/updateUserRedpacket", 1);

        JSONObject transfer = server.received("/pocket/modooTransfer").get(0).body;
        JSONObject coupon = server.received("/vs/updateUserRedpacket").get(0).body;
        assertEquals(transfer.getString("sign"), new RequestSigner().sign(fields(transfer), 1));
        assertEquals(coupon.getString("sign"), new RequestSigner().sign(fields(coupon), 2));
        // Changing tradeNo must change the sign, which shows that field is covered by it.
        transfer.put("tradeNo", "other");
        assertTrue(!transfer.getString("sign").equals(new RequestSigner().sign(fields(transfer), 1)));
        // With paying off, the first message sent to handler 52 carries result "unpaid".
        assertEquals("unpaid", new JSONObject(Lua.sent(52).get(0)).getString("result"));
    }

    @Test
    public void eachLuaHandlerFiresOnce() throws Exception {
        init("user-once", 61);
        Helper.callAndroidToLua("late answer");
        // Gives the late call a chance to be delivered before the messages on handler 61 are
        // counted.
        Lua.await(() -> true);

        assertEquals(1, Lua.sent(61).size());
    }

    @Test
    public void unreachedCallsWorkAgainstTheServer() throws Exception {
        RedPacketSdk sdk = RedPacketSdk.getInstance();
        // Calls the SDK directly rather than through Helper. Service id 2 selects the tertiary
        // host.
        sdk.initMsa(activity, 2);
        final String[] answers = new String[2];
        sdk.initYuanBao(activity, "user-yb", "10001", "81001", callback(answers, 0));
        sdk.initUserSegment(activity, "vnd", 3);
        // Waits for the segment to be stored, so checkUserSegment reads back 3.
        awaitRequests("/mdsaf/initUserSegment", 1);
        sdk.checkUserSegment(activity, "vnd", 3, callback(answers, 1));
        Lua.await(() -> answers[0] != null && answers[1] != null);

        assertEquals("tertiary", server.received("/redpacketTask/initTaskRedEnv").get(0).host);
        assertEquals("user-yb", new JSONObject(answers[0]).getString("userId"));
        assertEquals(3, new JSONObject(answers[1]).getInt("body"));
        assertTrue(!app.device.DeviceInfo.getOaid().isEmpty());
    }

    /**
     * Both outcomes fill the slot, so a failure still ends the wait; the "fail " text then breaks
     * the JSON checks.
     */
    private static sdk.common.base.callback.ResultCallback callback(final String[] answers, final int index) {
        return new sdk.common.base.callback.ResultCallback() {
            @Override
            public void onSuccess(String s) {
                answers[index] = s;
            }

            @Override
            public void onFail(String s) {
                answers[index] = "fail " + s;
            }
        };
    }

    /**
     * Copies each top-level key with its value as the JSONObject holds it, so nested objects stay
     * JSONObject.
     */
    private static Map<String, Object> fields(JSONObject body) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, body.get(key));
        }
        return map;
    }
}
