package sdk.api.http;

/**
 * The HTTP client's timeouts and worker threads.
 */
public class HttpClientConfig {
    public int timeoutMs;
    public int threads;

    /**
     * Until this runs, both fields are 0, which HttpClient cannot build a pool from.
     */
    public void init() {
        timeoutMs = 15000;
        threads = 2;
    }
}
