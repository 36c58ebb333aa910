/*
 * Runs customer-service API requests off the caller's thread. Each public method builds a header
 * map and a body string and passes them to send. send queues a task on a fixed-size pool, and the
 * task performs the exchange with the configured timeout. It then reports either the response body
 * or the failure text to the listener on that worker thread. The config has to be filled, for
 * instance by its init, before construction, because its thread count is read only once.
 */
package sdk.api.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the customer-service API's calls on its worker threads; the answer reaches the listener
 * on that thread.
 */
public class HttpClient {
    private final HttpClientConfig config;
    private final ExecutorService executor;

    public HttpClient(HttpClientConfig config) {
        this.config = config;
        // The pool size is fixed at construction; a thread count of zero makes newFixedThreadPool
        // throw IllegalArgumentException.
        this.executor = Executors.newFixedThreadPool(config.threads);
    }

    /** Form POST of the params. */
    public void post(String url, RequestParams params, ResponseListener listener) {
        StringBuilder form = new StringBuilder();
        try {
            // Fields are encoded in the map's iteration order, which RequestParams keeps as
            // insertion order. Example: a=1 then b="x y" gives a=1&b=x+y.
            for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this path exists only to satisfy the
            // checked exception.
            throw new IllegalStateException(e);
        }
        send("POST", url, headers("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"),
                form.toString(), listener);
    }

    /** JSON POST of the params' body. */
    public void postJson(String url, RequestParams params, ResponseListener listener) {
        send("POST", url, headers("Content-Type", "application/json; charset=utf-8"), params.getBody(), listener);
    }

    public void get(String url, ResponseListener listener) {
        send("GET", url, headers(), null, listener);
    }

    /** GET with the app's header signature and the user id. */
    public void fetch(String url, String sign, String userId, ResponseListener listener) {
        send("GET", url, headers("X-Sign", sign, "X-User-Id", userId), null, listener);
    }

    public void shutdown() {
        executor.shutdown();
    }

    private static Map<String, String> headers(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Values are read in key-value pairs, and an odd trailing key is ignored. A null value
        // skips that header, so fetch with a null sign sends no X-Sign.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put(pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }

    private void send(final String method, final String url, final Map<String, String> headers, final String body,
                      final ResponseListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    // GET calls pass a null body. Any IO or runtime failure is turned into its
                    // toString text, which includes the exception class name.
                    answer = app.net.HttpClient.exchange(method, url, headers,
                            body == null ? null : body.getBytes(StandardCharsets.UTF_8), config.timeoutMs);
                } catch (IOException | RuntimeException e) {
                    // With no listener, the outcome of the call is simply dropped.
                    if (listener != null) {
                        listener.onFailure(e.toString());
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(answer);
                }
            }
        });
    }
}
