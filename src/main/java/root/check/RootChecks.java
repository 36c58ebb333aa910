package root.check;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.StringCrypt;

import com.taurusx.ads.core.api.utils.LogUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RootChecks {
    public static String TAG = "f.p.a.b.a.o.b.a";

    public static boolean checkProcessFile() {
        boolean isRoot = false;
        try {
            Set<String> entries = new HashSet<>();
            String myPid = StringCrypt.decrypt("") + android.os.Process.myPid() + StringCrypt.decrypt("");

            BufferedReader reader = new BufferedReader(new FileReader(myPid));
            String line = null;

            while((line = reader.readLine()) != null){
                if (line.endsWith(StringCrypt.decrypt("")) || line.endsWith(StringCrypt.decrypt(""))){
                    String[] splitLine = line.split(" ");
                    String entry = splitLine[splitLine.length - 1];
                    entries.add(entry);
                }
            }
            for (String entry : entries){
                if(entry.contains(StringCrypt.decrypt(""))){
                    LogUtil.d(TAG, StringCrypt.decrypt("") + entry);
                    isRoot = true;
                }

                if(entry.contains(StringCrypt.decrypt(""))){
                    LogUtil.d(TAG, StringCrypt.decrypt("") + entry);
                    isRoot = true;
                }
            }
            reader.close();
        }catch (Exception e){
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        }

        return isRoot;
    }


    public static Boolean rootCache = null;

    public static synchronized boolean isRootedCached(Context context) {
        if (rootCache == null) {
            rootCache = checkInstalledPackages(context) || checkStackTrace(context) || checkProcessFile();
        }
        return rootCache;
    }

    public static boolean checkInstalledPackages(Context context) {
        boolean isRoot = false;
        try {
            final List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            if (packages == null) {
                return false;
            }

            for (ApplicationInfo appInfo : packages) {
                if (appInfo.packageName.equals(StringCrypt.decrypt(""))) {
                    LogUtil.d(TAG, StringCrypt.decrypt(""));
                    isRoot = true;
                }
                if (appInfo.packageName.equals(StringCrypt.decrypt(""))) {
                    LogUtil.d(TAG, StringCrypt.decrypt(""));
                    isRoot = true;
                }
            }
            return isRoot;
        }catch (Exception e){
            LogUtil.e(TAG, StringCrypt.decrypt(""));
        }
        return isRoot;
    }


    public static boolean checkStackTrace(Context context) {
        boolean secondMethodMatch = false;
        boolean classSeenTwice = false;
        boolean firstMethodMatch = false;
        boolean thirdMethodMatch = false;
        try {
            throw new Exception(StringCrypt.decrypt(""));
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int matchCount = 0;
            for (StackTraceElement element : stackTrace) {
                if (element.getClassName().equals(StringCrypt.decrypt(""))) {
                    matchCount++;
                    if (matchCount == 2) {
                        LogUtil.d(TAG, StringCrypt.decrypt(""));
                        classSeenTwice = true;
                    }
                }
                if (element.getClassName().equals(StringCrypt.decrypt(""))) {
                    if((element.getMethodName().equals(StringCrypt.decrypt("")))) {
                        LogUtil.d(TAG, StringCrypt.decrypt(""));
                        firstMethodMatch = true;
                    }
                }
                if (element.getClassName().equals(StringCrypt.decrypt("")))
                {
                    if(element.getMethodName().equals(StringCrypt.decrypt("")))
                    {
                        LogUtil.d(TAG, StringCrypt.decrypt(""));
                        secondMethodMatch = true;
                    }
                }
                if (element.getClassName().equals(StringCrypt.decrypt("")))
                {
                    if(element.getMethodName().equals(StringCrypt.decrypt("")))
                    {
                        LogUtil.d(TAG, StringCrypt.decrypt(""));
                        thirdMethodMatch = true;
                    }
                }
            }
        }
        return secondMethodMatch || classSeenTwice || firstMethodMatch || thirdMethodMatch;
    }

}
