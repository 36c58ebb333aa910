package sdk.api;

/** Answer of SupportApi's call to url, handed to its ApiCallback. */
public class V4MessagesCallback extends BaseCallback {
    public final String url;

    public V4MessagesCallback(SupportApi api, ApiCallback callback, String url) {
        super(api, callback);
        this.url = url;
    }
}
