package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.StringCrypt;

public class ForegroundChecker {

    /**
     * @return true if the app is running on the background or not.
     * @Description: check if the app is running on the background
     */
    public static boolean isAppInBackground(Context context) {
        boolean isBackground = true;
        if (context != null) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringCrypt.decrypt(""));
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                    if ((processes != null) && (processes.size() > 0)) {
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                        do {
                            if (!iterator.hasNext())
                                break;
                            ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                            if ((processInfo != null) && (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) && (processInfo.processName.equals(context.getPackageName()))) {
                                isBackground = false;
                                break;
                            }
                        } while (true);
                    }
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        return isBackground;
    }
}
