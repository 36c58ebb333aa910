package sdk.api.http;

/**
 * Answer of one HTTP call: the body, or why it failed.
 */
public interface ResponseListener {
    /**
     * HttpClient calls one of the two per call, on its worker thread.
     */
    void onSuccess(String response);

    void onFailure(String message);
}
