package sdk.api.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * The customer-service API's signatures.
 */
public class CryptoUtil {

    /** SHA-1 hex of the app key, the sdk token, the timestamp and the nonce, sorted and joined. */
    public static String getSignature(String appKey, String sdkToken, long timestamp, long nonce) {
        // String.valueOf turns a null key or token into the text "null", so signing never throws
        // on them.
        String[] parts = {String.valueOf(appKey), String.valueOf(sdkToken), String.valueOf(timestamp),
                String.valueOf(nonce)};
        // Sorting is by string, not by number: "1000" comes before "999". This makes the argument
        // order irrelevant.
        Arrays.sort(parts);
        return hex("SHA-1", String.join("", parts));
    }

    /** MD5 hex of the signed text. */
    public static String sign(String text) {
        return hex("MD5", text);
    }

    /** The header form of an app id: Base64 of its UTF-8 bytes, on one line. */
    public static String encode(String text) {
        // NO_WRAP keeps the output on one line, as a header value needs.
        return Base64.encodeToString(String.valueOf(text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Masking and %02x keep leading zeros, so each byte gives two characters: 40 for
                // SHA-1, 32 for MD5.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Turns a missing algorithm into an unchecked exception, so callers need no checked
            // handling.
            throw new IllegalStateException(e);
        }
    }
}
