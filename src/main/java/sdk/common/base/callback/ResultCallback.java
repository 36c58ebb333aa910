package sdk.common.base.callback;

/**
 * Result of an SDK call: the server's answer, or the failure text.
 */
public interface ResultCallback {
    /**
     * Exactly one of these ends a call; each gets its own text.
     */
    void onSuccess(String s);

    void onFail(String s);
}
