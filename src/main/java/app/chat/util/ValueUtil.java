package app.chat.util;

import org.json.JSONObject;

/**
 * Reads the loosely typed values of the chat models, which arrive from JSON as strings, numbers,
 * booleans or null.
 */
public class ValueUtil {

    /** null (JSONObject.NULL too) reads "", anything else its text. */
    public static String asString(Object value) {
        // JSON nulls arrive as the JSONObject.NULL sentinel, not as Java null, and String.valueOf
        // would render that sentinel as "null".
        return value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
    }

    /** A number's int value, a numeric string's value ("7", "7.0"), or 0. */
    public static int asInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Parsed as a double so "7.5" reads 7, truncated toward zero. Values out of int
                // range clamp to Integer.MIN_VALUE or MAX_VALUE.
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** A boolean, "true" in any case, or a number (or numeric string) other than 0. */
    public static boolean asBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String && "true".equalsIgnoreCase(((String) value).trim())) {
            return true;
        }
        // Any other string, such as "false" or "yes", goes to asInt and so reads false unless it
        // is numeric and non-zero.
        return asInt(value) != 0;
    }
}
