/*
 * Builds AppActivity under Robolectric with a RedEnvServer already started, drains the main
 * looper, then prints the state the app set up instead of asserting on it. Each printed line reads
 * static Helper and UpdateHelper fields or views of the activity, so the output shows start-up as
 * the test host sees it.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.platform.Helper;
import org.cocos2dx.platform.R;
import org.cocos2dx.platform.UpdateHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RedEnvServer;

/**
 * The start: Android (here Robolectric) creates AppActivity and runs its main looper; this prints
 * what the app set up. Not part of the test run: `mvn -q test -Dtest=StartRun`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        RedEnvServer server = RedEnvServer.start();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the tasks posted to the main looper during create and resume, so the views and
        // static fields below are read after that work.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("== AppActivity started: " + activity.getPackageName());
        System.out.println("app name: " + Helper.getAppName() + ", version " + Helper.getCurrentVersion()
                + " (" + Helper.getCurrentVersionCode() + ")");
        // These are identity comparisons, showing whether the static fields hold this exact
        // activity instance.
        System.out.println("Helper holds the activity: " + (Helper.mAppActivity == activity));
        System.out.println("UpdateHelper holds the activity: " + (UpdateHelper.mActivity == activity));
        System.out.println("content views: " + content.getChildCount() + " (engine frame layer and web-view overlay)");
        System.out.println("web-view overlay hidden: "
                + (activity.findViewById(R.id.layoutWebView).getVisibility() == View.GONE));
        System.out.println("channel " + Helper.getChanelID() + ", platform " + Helper.getPlatformId()
                + ", project " + Helper.getProjectId() + ", resources " + Helper.getProjectVer());
        System.out.println("privacy consent: " + Helper.getUserSelPloStatus());
        // The request count shows how many calls reached the server during start-up alone.
        System.out.println("red-envelope server stand-in: " + System.getProperty("redenv.primaryHost")
                + " (" + server.requests.size() + " requests so far)");
    }
}
