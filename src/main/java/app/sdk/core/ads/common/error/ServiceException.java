package app.sdk.core.ads.common.error;

/**
 * A device service (such as the advertising-id service) could not be reached or answered badly.
 */
public class ServiceException extends Exception {
    /**
     * This is a checked exception, so callers must handle or declare it.
     */
    public ServiceException(String message) {
        super(message);
    }
}
