package sdk.api;

/**
 * Answer of one customer-service API call: the server's reply, or why the call failed.
 */
public interface ApiCallback {
    /**
     * This gets the reply text exactly as BaseCallback received it.
     */
    void onSuccess(String response);

    void onFail(String message);
}
