package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class ImStatusCallback extends BaseCallback {
    /**
     * Both arguments go unchanged to BaseCallback; this class adds no state.
     */
    public ImStatusCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
