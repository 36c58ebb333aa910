package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import app.StringCrypt;

/**
 * FileUtil
 *
 * @Description: get file object and read or write text in file
 */
public final class FileUtil {

    static {
        StringCrypt.decrypt("");
    }

    /**
     * get file
     */
    public synchronized static File getFile(File directory, String fileName, boolean autoCreate) {
        if (fileName == null)
            return null;
        File f = null;
        if (directory != null && directory.isDirectory())
            f = new File(directory, fileName);
        else if (directory == null)
            f = new File(fileName);
        if (autoCreate && !ensureFile(f))
            return null;
        return f;
    }

    /**
     * read full text from file
     *
     * @return full text string
     */
    public static String readText(File file) {
        StringBuilder sb = new StringBuilder();
        FileInputStream fis = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(file);
            br = new BufferedReader(new InputStreamReader(fis));
            char[] buffer = new char[1024];
            int count;
            while ((count = br.read(buffer)) != -1)
                sb.append(buffer, 0, count);
            return sb.toString();
        } catch (Exception | Error e) {

        } finally {
            try {
                fis.close();
            } catch (Exception | Error ignored) {
            }
            try {
                br.close();
            } catch (Exception | Error ignored) {
            }
        }
        return null;
    }

    /**
     * write text to file
     *
     * @param append    append if true. if false overwrite.
     */
    public static void writeText(String content, File directory, String fileName, boolean append) {
        writeBytes(content.getBytes(), directory, fileName, append);
    }

    /**
     * write bytes to file
     *
     * @param append    append if true. if false overwrite.
     */
    public static void writeBytes(byte[] content, File directory, String fileName, boolean append) {
        FileOutputStream fos = null;
        try {
            File file = getFile(directory, fileName, true);
            fos = new FileOutputStream(file, append);
            fos.write(content);
            fos.flush();
        } catch (Exception | Error e) {

        } finally {
            try {
                fos.close();
            } catch (Exception | Error ignored) {
            }
        }
    }

    /**
     * create file if not exists
     *
     * @return true if exists or can create one
     */
    public static boolean ensureFile(File f) {
        try {
            if (!f.exists() && !f.createNewFile())
                return false;
        } catch (Exception | Error e) {
            return false;
        }
        return true;
    }
}
