package app;

/**
 * The call the code hides its strings behind. The strings are not decoded here: each call
 * returns its argument as it is.
 */
public class StringCrypt {
    /**
     * Identity: callers get back exactly the string they passed, null included.
     */
    public static String decrypt(String s) {
        return s;
    }
}
