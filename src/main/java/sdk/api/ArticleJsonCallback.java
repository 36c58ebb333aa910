package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class ArticleJsonCallback extends BaseCallback {
    /**
     * Behaviour comes wholly from BaseCallback, null callback handling included.
     */
    public ArticleJsonCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
