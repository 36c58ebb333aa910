/*
 * Stand-in for the customer-service API server (sdk.api.SupportApi's peer), on 127.0.0.1. It
 * checks each call's signature (the "signature" field, made with the app key) and URL sign (the
 * "sign" query value, made with the app key as secret), keeps every call in `calls`, and answers
 * from what it received: {"code":1000,"path":...,"data":{the fields it got}}, or code 2001 when a
 * signature does not match.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.crypto.CryptoUtil;

public class SupportServer {
    /** One call as it arrived: method, path, raw query, the fields it carried and its headers. */
    public static class Call {
        public final String method;
        public final String path;
        public final String query;
        public final JSONObject fields;
        public final String sign;
        public final String userId;

        Call(String method, String path, String query, JSONObject fields, String sign, String userId) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.fields = fields;
            this.sign = sign;
            this.userId = userId;
        }
    }

    public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final String appKey;
    private final HttpServer server;

    public SupportServer(String appKey) throws IOException {
        this.appKey = appKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The host, as SupportApi takes it (no scheme). */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String body = RedEnvServer.read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JSONObject fields = type != null && type.startsWith("application/json") ? new JSONObject(body)
                    : pairs(body, new JSONObject());
            pairs(query, fields);
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, fields,
                    exchange.getRequestHeaders().getFirst("X-Sign"), exchange.getRequestHeaders().getFirst("X-User-Id"));
            boolean signed = signatureMatches(fields) && signMatches(query);
            answer = new JSONObject().put("code", signed ? 1000 : 2001)
                    .put("message", signed ? "success" : "signature error")
                    .put("path", call.path).put("data", fields).toString();
            calls.add(call);
        } catch (JSONException e) {
            answer = "{\"code\":4000,\"message\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject pairs(String text, JSONObject into) throws JSONException {
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return into;
    }

    private boolean signatureMatches(JSONObject fields) {
        if (!fields.has("signature")) {
            return true;
        }
        String expected = CryptoUtil.getSignature(appKey, fields.optString("sdk_token"),
                Long.parseLong(fields.optString("timestamp", "0")), Long.parseLong(fields.optString("nonce", "0")));
        return expected.equals(fields.optString("signature"));
    }

    /** The sign covers the pairs before it, as sent or decoded, each ending in "&", then the key. */
    private boolean signMatches(String query) {
        if (query == null || !query.contains("sign=")) {
            return true;
        }
        int at = query.startsWith("sign=") ? 0 : query.lastIndexOf("&sign=") + 1;
        String signed = query.substring(0, at);
        String sign = query.substring(at + "sign=".length());
        return sign.equals(CryptoUtil.sign(signed + appKey))
                || sign.equals(CryptoUtil.sign(URLDecoder.decode(signed, StandardCharsets.UTF_8) + appKey));
    }
}
