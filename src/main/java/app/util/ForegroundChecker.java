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
    public static boolean isAppInBackground(Context paramContext) {
        boolean isBackground = true;
        if (paramContext != null) {
            try {
                ActivityManager localActivityManager = (ActivityManager) paramContext.getApplicationContext().getSystemService(StringCrypt.decrypt(""));
                if (localActivityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> localList = localActivityManager.getRunningAppProcesses();
                    if ((localList != null) && (localList.size() > 0)) {
                        Iterator<ActivityManager.RunningAppProcessInfo> localIterator = localList.iterator();
                        do {
                            if (!localIterator.hasNext())
                                break;
                            ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = localIterator.next();
                            if ((localRunningAppProcessInfo != null) && (localRunningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) && (localRunningAppProcessInfo.processName.equals(paramContext.getPackageName()))) {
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
