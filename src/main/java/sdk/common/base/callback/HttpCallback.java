package sdk.common.base.callback;

/**
 * Answer of one HTTP request: the response body, or why the request failed.
 */
public interface HttpCallback {
    /**
     * Exactly one of these ends a request; errorMsg says why it failed.
     */
    void onFailure(String errorMsg);

    void onResponse(String response);
}
