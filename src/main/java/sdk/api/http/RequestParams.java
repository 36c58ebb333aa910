package sdk.api.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call's form fields (a null value is not sent) or its JSON body.
 */
public class RequestParams {
    /**
     * Insertion order is kept, so form fields are sent in put order. Putting a key again replaces
     * the value but keeps the key's first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String body;

    /**
     * A null value is skipped, so that field is never sent.
     */
    public void putString(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public void putInt(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * The body is kept apart from the form fields; only postJson sends it.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
