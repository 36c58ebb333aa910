package app.util;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static byte[] gzipCompress(String input, String charset) {
        if (input == null || input.length() == 0) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(input.getBytes(charset));
            gzip.close();
            return out.toByteArray();
        } catch (Exception | Error e) {
            e.printStackTrace();
            return null;
        }
    }

}
