package sdk.api;

/** Answer of SupportApi's call to url, handed to its ApiCallback. */
public class RobotFlowCallback extends BaseCallback {
    /**
     * Final, set once by the constructor; it keeps which address this answer belongs to.
     */
    public final String url;

    public RobotFlowCallback(SupportApi api, ApiCallback callback, String url) {
        super(api, callback);
        this.url = url;
    }
}
