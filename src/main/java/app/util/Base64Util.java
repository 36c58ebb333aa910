package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import app.StringCrypt;

public class Base64Util {

    public static String decodeBase64(String base64Str) {
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        String content = StringCrypt.decrypt("V0ZD");
        try {
            content = new String(bytes, StringCrypt.decrypt("Z2B3S10="));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content;
    }

}
