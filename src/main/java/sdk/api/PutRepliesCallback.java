package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class PutRepliesCallback extends BaseCallback {
    /**
     * Both arguments go unchanged to BaseCallback; this class adds no state.
     */
    public PutRepliesCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
