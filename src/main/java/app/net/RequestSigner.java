package app.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's fields: every entry but "sign" itself, sorted by key and joined as
 * "k=v&k=v" (a null value reads "null", as the requests print it), then hashed. Mode 1 (the withdrawal transfer) hashes with SHA-256, mode 2
 * (progress and ad reports) with MD5; the result is lower-case hex.
 */
public class RequestSigner {

    public String sign(Map<String, Object> params, int mode) {
        StringBuilder text = new StringBuilder();
        // TreeMap sorts keys in case-sensitive String order, so "B" comes before "a". A null key
        // would throw.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Example: {b=2, a=1, sign=x} gives "a=1&b=2". Values are neither escaped nor trimmed.
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            // Any mode other than 1, not only 2, uses MD5.
            MessageDigest digest = MessageDigest.getInstance(mode == 1 ? "SHA-256" : "MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // & 0xff maps the signed byte to 0..255 so %02x prints two digits, e.g. -1 as
                // "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform must provide SHA-256 and MD5, so this is not expected. It is
            // rethrown unchecked rather than returning a partial sign.
            throw new IllegalStateException(e);
        }
    }
}
