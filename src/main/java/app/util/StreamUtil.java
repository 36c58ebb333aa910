package app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import app.StringCrypt;

public class StreamUtil {

    static {
        StringCrypt.decrypt("");
    }

    // 从流中读出字符串
    public static String readStream(InputStream stream, Charset charset) {
        Reader reader = null;
        try {
            reader = new InputStreamReader(stream, charset);
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(reader);
            char[] buffer = new char[1024];
            int count = bufferedReader.read(buffer);
            while (count != -1) {
                sb.append(buffer, 0, count);
                count = bufferedReader.read(buffer);
            }
            return sb.toString();
        } catch (Exception | Error e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
