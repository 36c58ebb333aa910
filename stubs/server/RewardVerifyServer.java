/*
 * Stand-in for the ad SDK's reward-verify server, on 127.0.0.1: v3/reward_video (server-side
 * reward check) and v3/ska/source (reward token). Bodies come gzipped and AES-encrypted with keys
 * the app hides, which this stand-in does not have: it answers code 415 without the aesgzip
 * header, 400 for an empty body and 403 for a body it cannot decrypt, and keeps every request in
 * `requests`. start() sets taurusx.serverUrl, the ad SDK stand-in's server URL, to itself.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RewardVerifyServer {
    /** One request as it arrived: path, encoding headers and body size. */
    public static class Request {
        public final String path;
        public final String acceptEncoding;
        public final String contentEncoding;
        public final int bodyLength;

        Request(String path, String acceptEncoding, String contentEncoding, int bodyLength) {
            this.path = path;
            this.acceptEncoding = acceptEncoding;
            this.contentEncoding = contentEncoding;
            this.bodyLength = bodyLength;
        }
    }

    private static RewardVerifyServer shared;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    public static synchronized RewardVerifyServer start() throws IOException {
        if (shared == null) {
            shared = new RewardVerifyServer();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/v3/", shared::handle);
            server.start();
            System.setProperty("taurusx.serverUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return shared;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = RedEnvServer.readBytes(exchange.getRequestBody());
        String encoding = exchange.getRequestHeaders().getFirst("x-ssp-ce");
        String answer;
        if (!"aesgzip".equals(encoding)) {
            answer = "{\"code\":415,\"msg\":\"body must be aesgzip\"}";
        } else if (body.length == 0) {
            answer = "{\"code\":400,\"msg\":\"empty body\"}";
        } else {
            answer = "{\"code\":403,\"msg\":\"cannot decrypt body\"}";
        }
        requests.add(new Request(exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("Accept-Encoding"), encoding, body.length));
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
