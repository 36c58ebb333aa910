package app.util;

import android.app.ActivityManager;
import android.content.Context;

import app.StringCrypt;

public class ProcessNameUtil {
    public static String getProcessName(Context context) {
        String pname = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringCrypt.decrypt(""));
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    pname = info.processName;
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return pname;
    }
}
