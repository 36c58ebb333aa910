package sdk.api;

/** Answer of SupportApi's call, handed to its ApiCallback. */
public class UploadTokenCallback extends BaseCallback {
    public UploadTokenCallback(SupportApi api, ApiCallback callback) {
        super(api, callback);
    }
}
