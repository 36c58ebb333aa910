/*
 * Drives the HTTP helper against a loopback server that is started fresh for each test. The
 * server's handler records each request as one line of method, URI, the X-Token and Authorization
 * headers and the body, so a test can compare what was sent with seen in call order. Each response
 * echoes the path, and the path /gone answers 404, which lets tests check that a non-200 status
 * comes back as null. Teardown stops the server and clears the host property that the token test
 * sets.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    private String base;
    /**
     * Request lines in arrival order; an absent header prints as null, so a plain GET reads "GET
     * /q null null " with an empty body at the end.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free loopback port, and base is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Token") + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + body.toString("UTF-8"));
            byte[] answer = ("answer to " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the number of bytes written next.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/gone") ? 404 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("xsolla.host");
    }

    @Test
    public void getSendsTheParamsAsQuery() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", "7");
        params.put("name", "a b&c");

        assertEquals("answer to /q", HttpUtils.sendGet(base + "/q", params));
        assertEquals("answer to /q", HttpUtils.sendGet(base + "/q?x=1", params));
        // The LinkedHashMap keeps uid before name, and the value is form-encoded: "a b&c" becomes
        // a+b%26c.
        assertEquals("GET /q?uid=7&name=a+b%26c null null ", seen.get(0));
        // When the URL already has a query, the params are appended after it with & instead of
        // starting a new ?.
        assertEquals("GET /q?x=1&uid=7&name=a+b%26c null null ", seen.get(1));
        assertNull(HttpUtils.sendGet(base + "/gone", params));
        // A null params map also yields null rather than a bare request.
        assertNull(HttpUtils.sendGet(base + "/q", null));
    }

    @Test
    public void postSendsBodyAndHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Token", "t1");

        assertEquals("answer to /p", HttpUtils.sentPost(base + "/p", "{\"a\":\"甲\"}"));
        assertEquals("answer to /p", HttpUtils.sentPost(base + "/p", "body2", headers));
        assertEquals("answer to /p", HttpUtils.sentPost(base + "/p", "body3", "UTF-8"));
        // The non-ASCII character arrives unchanged, so the body survives the UTF-8 encode and
        // decode.
        assertEquals("POST /p null null {\"a\":\"甲\"}", seen.get(0));
        assertEquals("POST /p t1 null body2", seen.get(1));
        assertEquals("POST /p null null body3", seen.get(2));
        assertNull(HttpUtils.sentPost(base + "/gone", "x"));
        // A refused connection on port 1 and an unparsable URL both give null instead of throwing.
        assertNull(HttpUtils.sentPost("http://127.0.0.1:1/closed", "x"));
        assertNull(HttpUtils.sentPost("not a url", "x"));
    }

    @Test
    public void xsollaTokenRequestGoesToTheConfiguredHost() throws Exception {
        // The token call takes its host from this system property, which points it at the loopback
        // server.
        System.setProperty("xsolla.host", base);

        assertEquals("answer to /merchant/merchants/YOUR_MERCHANT_ID/token", HttpUtils.sentXsollaPost(42, true));
        String request = seen.get(0);
        String auth = "Basic " + Base64.encodeToString("YOUR_MERCHANT_ID:YOUR_API_KEY".getBytes(), Base64.NO_WRAP);
        assertTrue(request, request.startsWith("POST /merchant/merchants/YOUR_MERCHANT_ID/token null " + auth));
        // The JSON is cut from the first brace, since the logged prefix and the Base64 header
        // cannot contain one.
        JSONObject body = new JSONObject(request.substring(request.indexOf('{')));
        // The numeric id 42 is sent as the string "42".
        assertEquals("42", body.getJSONObject("user").getJSONObject("id").getString("value"));
        assertEquals("sandbox", body.getJSONObject("settings").getString("mode"));

        HttpUtils.sentXsollaPost(43, false);
        // With false, the settings object carries no mode key at all.
        assertTrue(!new JSONObject(seen.get(1).substring(seen.get(1).indexOf('{'))).getJSONObject("settings").has("mode"));
    }
}
