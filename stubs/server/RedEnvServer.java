/*
 * Stand-in for the red-envelope API server (a game server, not part of this project): three
 * hosts (primary, secondary, tertiary) on 127.0.0.1 serving the paths of app.request.ApiUrls.
 * It checks each request's sign, keeps each user's progress and each device's segment, answers
 * from them and from what it was sent, and keeps every request in `requests`. The transfer pays
 * out nothing unless a test sets `paying`. start() points ApiUrls' hosts at it (system properties
 * redenv.*Host), so it must run before ApiUrls is first used.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestSigner;

public class RedEnvServer {
    /** One request as it arrived: which host, the path and the body. */
    public static class Request {
        public final String host;
        public final String path;
        public final JSONObject body;

        Request(String host, String path, JSONObject body) {
            this.host = host;
            this.path = path;
            this.body = body;
        }
    }

    private static RedEnvServer shared;

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    /** Whether a transfer pays out; only a test's own call sets it. */
    public volatile boolean paying;
    private final Map<String, Double> coupons = new HashMap<>();
    private final Map<String, Map<Integer, Double>> packets = new HashMap<>();
    private final Map<String, Integer> segments = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    /** Starts the three hosts once for this process and points ApiUrls at them. */
    public static synchronized RedEnvServer start() throws IOException {
        if (shared == null) {
            shared = new RedEnvServer();
            for (String host : new String[] {"primary", "secondary", "tertiary"}) {
                System.setProperty("redenv." + host + "Host", "http://127.0.0.1:" + shared.listen(host));
            }
        }
        return shared;
    }

    private int listen(final String host) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> handle(host, exchange));
        server.start();
        servers.add(server);
        return server.getAddress().getPort();
    }

    /** The requests to a path, oldest first. */
    public List<Request> received(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    private void handle(String host, HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            String path = exchange.getRequestURI().getPath();
            answer = answer(path, body).toString();
            requests.add(new Request(host, path, body));
        } catch (JSONException e) {
            status = 400;
            answer = "{\"code\":0,\"result\":\"bad request: " + e.getMessage().replace('"', '\'') + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String path, JSONObject body) throws JSONException {
        String user = body.optString("userId");
        String device = body.optString("androidid");
        if (body.has("sign") && !signed(body, path.endsWith("/modooTransfer") ? 1 : 2)) {
            return result(0, "sign error");
        }
        switch (path) {
            case "/vs/initRedEnv":
            case "/redpacketTask/initTaskRedEnv":
                if (!packets.containsKey(user)) {
                    packets.put(user, new TreeMap<Integer, Double>());
                    coupons.put(user, 0d);
                }
                return assets(user);
            case "/redpacketTask/getUserAssets":
                return packets.containsKey(user) ? assets(user) : result(0, "unknown user");
            case "/vs/updateUserRedpacket":
                if (!packets.containsKey(user)) {
                    return result(0, "unknown user");
                }
                coupons.put(user, body.getDouble("tkCurPro"));
                return assets(user);
            case "/vs/updateNorRedpacketPro":
                if (!packets.containsKey(user)) {
                    return result(0, "unknown user");
                }
                packets.get(user).put(body.getInt("idx"), body.getDouble("bNorCurpro"));
                return assets(user);
            case "/pocket/modooTransfer":
                return paying ? result(1, "success").put("tradeNo", body.optString("tradeNo")) : result(0, "unpaid");
            case "/mdsaf/initUserSegment":
                segments.put(device, body.getInt("serId"));
                return result(1, "success");
            case "/mdsaf/chkUserSegmentV2":
            case "/mdsaf/chkUserOrganic":
                Integer segment = segments.get(device);
                return result(1, "success").put("body", segment == null ? 0 : segment);
            case "/rpt/newReportAdvInfo":
            case "/mdsaf/rptBCode":
            case "/mdsaf/rptWithDraw":
                return result(1, "success");
            default:
                return result(0, "no such path: " + path);
        }
    }

    private JSONObject assets(String user) throws JSONException {
        double amount = coupons.get(user);
        JSONObject progress = new JSONObject();
        for (Map.Entry<Integer, Double> packet : packets.get(user).entrySet()) {
            amount += packet.getValue();
            progress.put(String.valueOf(packet.getKey()), packet.getValue());
        }
        return result(1, "success").put("userId", user).put("tkCurPro", coupons.get(user))
                .put("norCurPro", progress).put("amount", amount);
    }

    private static JSONObject result(int code, String result) throws JSONException {
        return new JSONObject().put("code", code).put("result", result);
    }

    /** The sign must be the project's signature over every other field, as sent. */
    private static boolean signed(JSONObject body, int mode) throws JSONException {
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, body.get(key));
        }
        return new RequestSigner().sign(fields, mode).equals(body.getString("sign"));
    }

    static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
