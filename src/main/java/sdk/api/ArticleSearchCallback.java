package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class ArticleSearchCallback extends BaseCallback {
    /**
     * This only forwards to BaseCallback, which skips a null ApiCallback.
     */
    public ArticleSearchCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
