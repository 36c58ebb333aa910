package app.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import sdk.common.base.callback.HttpCallback;

/**
 * Sends one request on its own thread and hands the answer, or the failure, to the callback on
 * that thread. A body goes out as UTF-8 JSON.
 */
public class HttpClient {
    public static final int TIMEOUT_MS = 10000;

    public static void request(final String method, final String url, final String body, final HttpCallback callback) {
        new Thread("HttpClient") {
            @Override
            public void run() {
                String answer;
                try {
                    answer = execute(method, url, body);
                } catch (Exception e) {
                    callback.onFailure(e.toString());
                    return;
                }
                callback.onResponse(answer);
            }
        }.start();
    }

    static String execute(String method, String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.toUpperCase());
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (body != null && !"GET".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new Exception("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
