package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class AgentInfoCallback extends BaseCallback {
    /**
     * This adds nothing to BaseCallback; a null callback drops the answer.
     */
    public AgentInfoCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
