package root.check;

import android.os.Build;

import app.StringCrypt;

import com.taurusx.ads.core.api.utils.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class ShellUtils {
    public static String TAG = "f.p.a.b.a.o.b.b";

    public static Boolean writeFile(String fileName, String writeOut) {

        try {

            FileOutputStream outputStream = new FileOutputStream(fileName);

            outputStream.write(writeOut.getBytes());

            outputStream.close();

            return true;

        } catch (Exception e) {

            LogUtil.e(TAG, StringCrypt.decrypt(""));

            return false;

        }

    }


    public static String readFile(String fileName) {
        File file = new File(fileName);
        try (FileInputStream fin = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            ByteArrayOutputStream msgByte = new ByteArrayOutputStream();

            while ((byteCount = fin.read(buffer)) > 0) {
                msgByte.write(buffer, 0, byteCount);
            }
            return new String(msgByte.toByteArray());

        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
            return null;
        }
    }


    public static synchronized ArrayList<String> runCommand(String[] command) {
        ArrayList<String> output = new ArrayList<>();
        Process process = null;
        try {
            LogUtil.d(TAG, StringCrypt.decrypt(""));
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
            return null;
        }
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                LogUtil.d(TAG, StringCrypt.decrypt("") + line);
                output.add(line);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        }
        process.destroy();
        LogUtil.d(TAG, StringCrypt.decrypt("") + output);
        return output;
    }

    public static boolean isDeviceRooted() {
        return checkBuildTags() ||
                checkKnownFile() ||
                checkCandidatePaths() ||
                checkProbeCommand() ||
                checkQueryCommand() ||
                checkFileRoundTrip() ||
                checkInteractiveCommand()
                ;
    }

    public static boolean checkBuildTags() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains(StringCrypt.decrypt(""))) {
            LogUtil.d(TAG, StringCrypt.decrypt("") + tags);
            return true;
        }
        return false;
    }

    public static boolean checkKnownFile() {
        try {
            File file = new File(StringCrypt.decrypt(""));
            if (file.exists()) {
                LogUtil.d(TAG, StringCrypt.decrypt(""));
                return true;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        }
        return false;
    }

    public static boolean checkCandidatePaths() {
        String[] links = {
                StringCrypt.decrypt(""),
                StringCrypt.decrypt(""),
                StringCrypt.decrypt(""),
                StringCrypt.decrypt(""),
                StringCrypt.decrypt("")
        };
        int size = links.length;
        try {
            for (int i = 0; i < size; i++) {
                File file = new File(links[i] + StringCrypt.decrypt(""));
                if (file.exists()) {
                    LogUtil.d(TAG, StringCrypt.decrypt("") + links[i]);
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        }
        return false;
    }

    // runCommand only returns null when the process could not be started
    public static synchronized boolean checkProbeCommand() {
        ArrayList<String> list = runCommand(new String[]{StringCrypt.decrypt(""), StringCrypt.decrypt("")});
        if (list != null) {
            LogUtil.d(TAG, StringCrypt.decrypt("") + list.toString());
            return true;
        }
        return false;
    }

    /**
     * Starts a command, writes one line to its input and waits for it to finish.
     *
     * @return true if the command exited with status 0
     */
    public static synchronized boolean checkInteractiveCommand() {
        Process process = null;
        DataOutputStream os = null;
        try {
            LogUtil.d(TAG, StringCrypt.decrypt(""));
            process = Runtime.getRuntime().exec(StringCrypt.decrypt(""));
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(StringCrypt.decrypt(""));
            os.flush();
            int exitValue = process.waitFor();
            LogUtil.d(TAG, StringCrypt.decrypt("") + exitValue);
            return exitValue == 0;
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
                LogUtil.e(TAG, StringCrypt.decrypt(""));
            }
        }
        return false;
    }

    // runCommand only returns null when the process could not be started
    public static synchronized boolean checkQueryCommand() {
        try {
            LogUtil.d(TAG, StringCrypt.decrypt(""));
            ArrayList<String> list = runCommand(new String[]{StringCrypt.decrypt(""), StringCrypt.decrypt("")});
            if (list != null) {
                LogUtil.d(TAG, StringCrypt.decrypt("") + list.toString());
                return true;
            }
            return false;
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
            return false;
        }
    }

    /**
     * check whether a value written to a file reads back unchanged
     *
     * @return true if the content read back equals the written value
     */
    public static synchronized boolean checkFileRoundTrip() {
        try {
            LogUtil.d(TAG, StringCrypt.decrypt(""));
            final String rand = StringCrypt.decrypt("");
            final Boolean writeSuccess = writeFile(StringCrypt.decrypt(""), rand);
            if (writeSuccess == true) {
                LogUtil.d(TAG, StringCrypt.decrypt(""));
            } else {
                LogUtil.d(TAG, StringCrypt.decrypt(""));
            }
            LogUtil.d(TAG, StringCrypt.decrypt(""));
            final String readBack = readFile(StringCrypt.decrypt(""));
            LogUtil.d(TAG, StringCrypt.decrypt("") + readBack);
            return rand.equals(readBack);
        } catch (Exception e) {
            LogUtil.e(TAG, StringCrypt.decrypt(""));
            return false;
        }
    }

}
