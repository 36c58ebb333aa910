package sdk.api;

import sdk.api.http.ResponseListener;

/**
 * Hands an HTTP answer to the caller's ApiCallback, which may be null. The calls' callbacks
 * extend it.
 */
public class BaseCallback implements ResponseListener {
    public final SupportApi api;
    public final ApiCallback callback;

    /**
     * api is kept for subclasses; nothing here reads it.
     */
    public BaseCallback(SupportApi api, ApiCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        // A null callback is allowed, and the answer is then dropped.
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (callback != null) {
            callback.onFail(message);
        }
    }
}
