package app.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import app.StringCrypt;

public class HashUtil {

    static {
        StringCrypt.decrypt("");
    }

    public static String hashHex(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            return digest(text.getBytes(StringCrypt.decrypt("")), StringCrypt.decrypt(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String digest(byte[] bytes, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.reset();
            md.update(bytes);
            byte[] bb = md.digest();
            StringBuilder sb = new StringBuilder(bb.length * 2);
            for (byte b : bb) {
                int i = b & 0xFF;
                sb.append(Integer.toHexString(i >> 4));
                sb.append(Integer.toHexString(i & 0x0F));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
