package app.sdk.core.ads.common.error;

/**
 * A blocking service call was made on the main thread.
 */
public class MainThreadException extends ServiceException {
    /**
     * As a ServiceException, it is also caught by handlers of that type.
     */
    public MainThreadException(String message) {
        super(message);
    }
}
