package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class TicketRepliesCallback extends BaseCallback {
    public TicketRepliesCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
