/*
 * Sends HTTP requests through HttpURLConnection. request runs exchange on a new thread with a JSON
 * content type and TIMEOUT_MS, turning any exception into onFailure with its text; exchange blocks
 * and throws StatusException for a non-2xx answer, whose code app.core.net.HttpClient.post passes
 * on.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import sdk.common.base.callback.HttpCallback;

/**
 * Sends one request on its own thread and hands the answer, or the failure, to the callback on
 * that thread. A body goes out as UTF-8 JSON.
 */
public class HttpClient {
    /**
     * Used for both the connect and the read timeout, so a stalled request fails after 10 s at
     * either step.
     */
    public static final int TIMEOUT_MS = 10000;

    /** An answer outside 2xx. */
    public static class StatusException extends IOException {
        public final int code;

        public StatusException(int code, String url) {
            super("HTTP " + code + " from " + url);
            this.code = code;
        }
    }

    public static void request(final String method, final String url, final String body, final HttpCallback callback) {
        new Thread("HttpClient") {
            @Override
            public void run() {
                String answer;
                try {
                    answer = exchange(method, url, Collections.singletonMap("Content-Type", "application/json; charset=utf-8"),
                            body == null ? null : body.getBytes(StandardCharsets.UTF_8), TIMEOUT_MS);
                } catch (Exception e) {
                    // Callers get only the exception's text, such as
                    // "app.net.HttpClient$StatusException: HTTP 404 from" followed by the URL, not
                    // a numeric code.
                    callback.onFailure(e.toString());
                    return;
                }
                callback.onResponse(answer);
            }
        }.start();
    }

    /** One blocking request; the body, if any, is sent unless the method is GET. */
    public static String exchange(String method, String url, Map<String, String> headers, byte[] body, int timeoutMs)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.toUpperCase());
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A GET sends no body even when one is given, since setDoOutput(true) makes
            // HttpURLConnection switch a GET to POST.
            if (body != null && !"GET".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Any code outside 200 to 299 throws here, before the body is read: a 304 and a 500
            // both end in StatusException.
            if (code < 200 || code >= 300) {
                throw new StatusException(code, url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                // All bytes are gathered before decoding, so a multi-byte UTF-8 character split
                // across two reads is decoded whole.
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
