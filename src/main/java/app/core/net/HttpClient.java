package app.core.net;

import java.io.IOException;
import java.util.Map;

/**
 * Posts a prepared body on its own thread; the answer, or the HTTP code of a failure (-1 when no
 * answer came), reaches the callback on that thread.
 */
public class HttpClient {

    public interface HttpResponseCallback {
        void onSuccess(String data);

        void onFailure(int code);
    }

    public static void post(final String url, final Map<String, String> headers, final byte[] body,
                            final int timeoutSeconds, final HttpResponseCallback callback) {
        new Thread("CoreHttpClient") {
            @Override
            public void run() {
                String answer;
                try {
                    // A null body is sent as an empty one. timeoutSeconds becomes milliseconds for
                    // both the connect and the read timeout.
                    answer = app.net.HttpClient.exchange("POST", url, headers, body == null ? new byte[0] : body,
                            timeoutSeconds * 1000);
                } catch (app.net.HttpClient.StatusException e) {
                    // A non-2xx answer carries its status. Any other failure, a malformed URL
                    // included, reports -1.
                    callback.onFailure(e.code);
                    return;
                } catch (IOException | RuntimeException e) {
                    callback.onFailure(-1);
                    return;
                }
                callback.onSuccess(answer);
            }
        }.start();
    }
}
