/*
 * Runs each SupportApi call against a local SupportServer built with the same key. The test waits
 * on a CompletableFuture for the callback and requires code 1000, then reads back under data the
 * fields the server received. server.calls records each request in order, including path, method,
 * query, sign and userId, which is why tests index into it by call position. Each test gets a new
 * server and API; tearDown releases the API before stopping the server. The last tests check the
 * URL and sign builders directly, without a server.
 */
package sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.api.crypto.CryptoUtil;
import sdk.api.http.ResponseListener;
import server.SupportServer;

@RunWith(RobolectricTestRunner.class)
public class SupportApiTest {
    /**
     * The same key is given to the server and to every call, so the signatures the server computes
     * match the ones sent.
     */
    private static final String KEY = "key-123";
    private static final String TOKEN = "tok-1";
    private SupportServer server;
    private SupportApi api;
    private String host;
    private String robot;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new SupportServer(KEY);
        host = server.host();
        robot = "http://" + host;
        api = new SupportApi();
    }

    @After
    public void tearDown() {
        api.release();
        server.stop();
    }

    /** Makes the call, waits for the answer and checks the server took its signatures. */
    private JSONObject answer(Consumer<ApiCallback> call) throws Exception {
        CompletableFuture<String> done = new CompletableFuture<>();
        call.accept(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                done.complete(response);
            }

            @Override
            public void onFail(String message) {
                // The failure text is not JSON, so parsing it in the next step throws and the test
                // fails.
                done.complete("fail: " + message);
            }
        });
        // The ten-second limit turns a callback that never fires into a TimeoutException.
        JSONObject answer = new JSONObject(done.get(10, TimeUnit.SECONDS));
        // Passing the whole answer as the message shows what came back when the code is wrong.
        assertEquals(answer.toString(), 1000, answer.getInt("code"));
        return answer;
    }

    private static JSONObject data(JSONObject answer) throws Exception {
        return answer.getJSONObject("data");
    }

    @Test
    public void sessionCalls() throws Exception {
        Map<String, String> customer = new HashMap<>();
        customer.put("nick_name", "玩家1");
        JSONObject init = data(answer(cb -> api.customerInit(context, host, KEY, TOKEN, "cust-9", customer,
                null, null, "app-1", "phone", cb)));
        // With a non-empty fifth argument ("cust-9") the server reports primary_key
        // customer_token. robotCalls passes "" there and gets sdk_token.
        assertEquals("customer_token", init.getJSONObject("customer").getString("primary_key"));
        assertEquals("玩家1", init.getJSONObject("customer").getString("nick_name"));
        assertEquals("phone", init.getJSONObject("device").getString("type"));
        assertEquals("app-1", init.getString("app_id"));

        JSONObject log = new JSONObject().put("a", "x&y");
        JSONObject agent = data(answer(cb -> api.agentInfo(host, KEY, TOKEN, "agent-2", "group-3", true, "app-1",
                "pre-4", log, "menu-5", cb)));
        // The boolean true arrives as the string "true".
        assertEquals("true", agent.getString("redirect"));
        assertEquals("cannel_mark", agent.getString("queue_mode"));
        // Inside the serialized log, the ampersand in "x&y" arrives percent-encoded as %26.
        assertEquals("{\"a\":\"x%26y\"}", agent.getString("pre_session_log"));

        assertEquals("group-3", data(answer(cb -> api.presessionInfo(host, KEY, TOKEN, "agent-2", "group-3", false,
                "", cb))).getString("group_id"));
        assertEquals("jid-6", data(answer(cb -> api.getIMStatus(host, KEY, TOKEN, "jid-6", "app-1", cb)))
                .getString("jid"));
        assertEquals("mark", data(answer(cb -> api.quitQueue(host, KEY, TOKEN, "app-1", "", cb))).getString("mode"));
        assertEquals("dev-7", data(answer(cb -> api.sdkPushStatus(host, KEY, TOKEN, "on", "dev-7", "", cb)))
                .getString("device_token"));
        assertEquals("reconnected", data(answer(cb -> api.v4Messages(host, KEY, TOKEN, "app-1", "m-8", cb)))
                .getString("mode"));
        // Index 6 is the seventh call, counting customerInit as 0, so it is v4Messages.
        assertEquals("/open_api_v1/v4/messages", server.calls.get(6).path);
    }

    @Test
    public void messageCalls() throws Exception {
        JSONObject saved = data(answer(cb -> api.messageSave(host, KEY, TOKEN, "app-1", "agent-2", "cust-9",
                "sess-3", "group-4", "message", "你好", "local-5", 1700000000000L, 0, "", "", 7, "menu-6",
                "", cb)));
        assertEquals("你好", saved.getJSONObject("message").getString("content"));
        assertEquals(7, saved.getInt("seq_num"));

        JSONObject queued = data(answer(cb -> api.queueMessageSave(host, KEY, TOKEN, "app-1", "sess-3", "message",
                "排队中", "local-6", 1L, 0, "", "", cb)));
        assertEquals("排队中", queued.getJSONObject("message").getString("content"));

        JSONObject reply = data(answer(cb -> api.putIMReplies(host, KEY, TOKEN, "app-1", "hi", "msg-1", "text",
                "", "group-4", "", cb)));
        assertEquals("text", reply.getString("msg_type"));
        // Empty-string arguments are left out of the request, so agent_id is absent.
        assertFalse(reply.has("agent_id"));
    }

    @Test
    public void surveyCalls() throws Exception {
        assertEquals("sess-3", data(answer(cb -> api.hasSurvey(host, KEY, TOKEN, "agent-2", "cust-9", "app-1",
                "sess-3", cb))).getString("im_sub_session_id"));
        assertEquals("sess-3", data(answer(cb -> api.imSurvey(host, KEY, TOKEN, "app-1", "sess-3", cb)))
                .getString("im_sub_session_id"));
        JSONObject vote = data(answer(cb -> api.putSurveyVote(host, KEY, TOKEN, "agent-2", "cust-9", "opt-1",
                "app-1", "sess-3", "stars", "", "fast", cb)));
        assertEquals("opt-1", vote.getString("option_id"));
        assertEquals("fast", vote.getString("tags"));
        // The empty remark argument is left out the same way.
        assertFalse(vote.has("survey_remark"));
    }

    @Test
    public void ticketCalls() throws Exception {
        // Page 2 arrives as the string "2", and a per-page value of 0 is not sent.
        JSONObject replies = data(answer(cb -> api.getTicketReplies(host, KEY, TOKEN, "app-1", 2, 0, cb)));
        assertEquals("2", replies.getString("page"));
        assertFalse(replies.has("per_page"));
        assertEquals("GET", server.calls.get(0).method);

        JSONObject put = data(answer(cb -> api.putReplies(host, KEY, TOKEN, "app-1", "thanks", "msg-2", cb)));
        // platform is filled in by the call itself, not taken from the arguments.
        assertEquals("Android", put.getString("platform"));
        assertEquals("thanks", put.getString("content"));
    }

    @Test
    public void articleCalls() throws Exception {
        answer(cb -> api.listArticles(host, KEY, "app-1", cb));
        assertEquals("/open_api_v1/articles.json", server.calls.get(0).path);
        // The article id is placed into the path, so 42 gives /articles/42.json.
        answer(cb -> api.articlesJsonById(host, KEY, 42, "", cb));
        assertEquals("/open_api_v1/articles/42.json", server.calls.get(1).path);
        JSONObject search = data(answer(cb -> api.searchArticles(host, KEY, "充值 问题", "app-1", cb)));
        // The query's space and Chinese text come back unchanged after transport.
        assertEquals("充值 问题", search.getString("q"));
        assertEquals("app-1", search.getString("app_id"));
    }

    @Test
    public void uploadTokenCall() throws Exception {
        JSONObject upload = data(answer(cb -> api.getUploadToken(host, KEY, TOKEN, "app-1", "img/1.png", cb)));
        assertEquals("sdk.upload", upload.getString("oss_marking"));
        assertEquals("img/1.png", upload.getString("key"));
    }

    @Test
    public void traceAndOrderCalls() throws Exception {
        JSONObject trace = data(answer(cb -> api.traceInit(host, KEY, TOKEN, "app-1", cb)));
        assertEquals(TOKEN, trace.getString("sdk_token"));

        JSONObject page = new JSONObject().put("page", "shop");
        JSONObject traces = data(answer(cb -> api.putBehaviorTraces(host, KEY, TOKEN, "app-1", page, cb)));
        assertEquals("shop", traces.getJSONObject("traces").getString("page"));
        // Index 1 is putBehaviorTraces, whose query must carry the sign.
        assertTrue(server.calls.get(1).query.contains("sign="));

        JSONObject order = new JSONObject().put("order_no", "o-1");
        JSONObject orders = data(answer(cb -> api.putCustomerOrders(host, KEY, TOKEN, "app-1", order, cb)));
        assertEquals("o-1", orders.getJSONObject("order").getString("order_no"));

        CompletableFuture<String> fetched = new CompletableFuture<>();
        // This call takes a full URL instead of a host. The failure message also completes the
        // future, so only the recorded call is checked.
        api.getWithListener(robot + "/profile", "app-1", "user-7", new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                fetched.complete(response);
            }

            @Override
            public void onFailure(String message) {
                fetched.complete(message);
            }
        });
        fetched.get(10, TimeUnit.SECONDS);
        // Index 3 follows traceInit, putBehaviorTraces and putCustomerOrders.
        SupportServer.Call call = server.calls.get(3);
        // The server records sign as CryptoUtil.encode of the app id, and userId as it was given.
        assertEquals(CryptoUtil.encode("app-1"), call.sign);
        assertEquals("user-7", call.userId);
    }

    @Test
    public void robotCalls() throws Exception {
        JSONObject init = data(answer(cb -> api.robotInit(context, host, KEY, TOKEN, "", null, null, null, "",
                "phone", robot, "robot-1", cb)));
        assertEquals("robot-1", init.getString("robot"));
        assertEquals("sdk_token", init.getJSONObject("customer").getString("primary_key"));

        JSONObject message = data(answer(cb -> api.robotMessage(host, KEY, TOKEN, "app-1", robot, "msg-1", 5,
                "message", "怎么提现", "local-1", 1L, 0, "", "", "robot-1", cb)));
        assertEquals(5, message.getInt("session_id"));
        assertEquals("怎么提现", message.getJSONObject("message").getString("content"));

        JSONObject hit = data(answer(cb -> api.robothit(host, KEY, TOKEN, "app-1", robot, "msg-1", 5, 0, "q?", 9, 1,
                cb)));
        // Numeric arguments 0 and 9 come back as the strings "0" and "9".
        assertEquals("0", hit.getString("log_id"));
        assertEquals("9", hit.getString("question_id"));

        answer(cb -> api.robotTips(host, KEY, TOKEN, "app-1", robot, "msg-1", 5, "提", cb));
        answer(cb -> api.robotSessionSurvey(host, KEY, TOKEN, "app-1", robot, 5, 2, "ok", cb));
        answer(cb -> api.robotAnswerSurvey(host, KEY, TOKEN, "app-1", robot, 5, 3, "1", cb));
        answer(cb -> api.robotflow(host, KEY, TOKEN, "app-1", robot, "msg-1", 5, 3, 4, "flow", cb));
        answer(cb -> api.robotSessionHasSurvey(host, KEY, TOKEN, "app-1", robot, 5, cb));
        // Index 7 is the eighth robot call, counting robotInit as 0.
        assertEquals("/robot/session_has_survey", server.calls.get(7).path);
    }

    @Test
    public void missingRequiredFieldFailsWithoutARequest() throws Exception {
        CompletableFuture<String> failed = new CompletableFuture<>();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                failed.complete("success");
            }

            @Override
            public void onFail(String message) {
                failed.complete(message);
            }
        };
        // An empty app id fails with "Parameter error" before any request is made, so a one-second
        // wait is enough.
        api.quitQueue(host, KEY, TOKEN, "", "", callback);
        assertEquals("Parameter error", failed.get(1, TimeUnit.SECONDS));
        // An empty session id with a null callback must not throw. The sleep gives any stray
        // request time to arrive before the log is checked.
        api.putSurveyVote(host, KEY, TOKEN, "agent", "cust", "opt", "app", "", "stars", "", "", null);
        Thread.sleep(200);
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void signQueryIsSortedNonEmptyPairsThenTheSecret() {
        // Pairs b="2 3", a="1" and c="" are sorted to a, b and the empty c is dropped. The signed
        // text is "a=1&b=2+3&s", with the secret appended after the last &.
        Map<String, String> query = new LinkedHashMap<>();
        query.put("b", "2 3");
        query.put("a", "1");
        query.put("c", "");

        String signed = api.buildSignQuery(query, "s");
        assertEquals("?a=1&b=2+3&sign=" + CryptoUtil.sign("a=1&b=2+3&s"), signed);
        // With no pairs, only the secret "s" is signed.
        assertEquals("?sign=" + CryptoUtil.sign("s"), api.buildSignQuery(new HashMap(), "s"));
    }

    @Test
    public void searchUrlWithAndWithoutAppId() {
        assertEquals("http://h.example" + Config.ApiPath.articleSearch + "?q=a+b&sign=" + CryptoUtil.sign("q=a b&k"),
                api.buildSearchUrl("a b", "h.example", "k", ""));
        // A non-empty app id follows q in both the URL and the signed text, in that order rather
        // than sorted.
        assertEquals("https://h.example" + Config.ApiPath.articleSearch + "?q=x&app_id=7&sign="
                + CryptoUtil.sign("q=x&app_id=7&k"), api.buildSearchUrl("x", "https://h.example", "k", "7"));
    }

    @Test
    public void httpsHostsKeepTheirSchemeOthersGetThePrefix() {
        assertTrue(api.isHttps("https://h.example"));
        assertFalse(api.isHttps("h.example"));
        assertFalse(api.isHttps(""));
        assertEquals("http://h.example/p", api.buildUrl("h.example", "/p"));
        assertEquals("https://h.example/p", api.buildUrl("https://h.example", "/p"));
    }
}
