package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class CustomerInitCallback extends BaseCallback {
    /**
     * Both arguments go unchanged to BaseCallback; this class adds no state.
     */
    public CustomerInitCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
