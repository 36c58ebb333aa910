package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class TraceInitCallback extends BaseCallback {
    public TraceInitCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
