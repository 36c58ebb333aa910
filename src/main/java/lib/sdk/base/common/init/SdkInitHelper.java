/*
 * Stores the Context given to init in a static field and uses it to list each permission the
 * manifest requests that is not yet granted. init reports success only when that list is empty;
 * handleMissingPermissions rebuilds the list and, if the stored Context is an Activity, asks the
 * user for those permissions.
 */
package lib.sdk.base.common.init;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the middleware: checks the permissions the app asks for in its manifest and reports the
 * ones still missing.
 */
public class SdkInitHelper {
    /**
     * Distinct from the 100 that AppActivity uses for its own permission request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1024;

    private static Context context;

    public interface InitCallback {
        void onResult(boolean isSuccess, List<String> errors);
    }

    public static void init(Context ctx, InitCallback callback) {
        context = ctx;
        List<String> errors = missingPermissions();
        callback.onResult(errors.isEmpty(), errors);
    }

    /**
     * Asks the user for the permissions still missing, when init was given an activity.
     */
    public static void handleMissingPermissions() {
        List<String> missing = missingPermissions();
        if (context instanceof Activity && !missing.isEmpty()) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    private static List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        // Before init the list is empty, so nothing counts as missing and nothing is requested.
        if (context == null) {
            return missing;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup adds the exception's text to the list, so init reports
            // failure with that text among the errors.
            missing.add(e.toString());
        }
        return missing;
    }
}
