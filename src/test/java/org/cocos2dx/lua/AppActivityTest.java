/*
 * Checks what starting AppActivity sets up: the activity becomes the static activity of both
 * Helper and UpdateHelper, the web view overlay exists but starts hidden, and the super frame
 * layer is already attached to a parent.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.cocos2dx.platform.Helper;
import org.cocos2dx.platform.R;
import org.cocos2dx.platform.UpdateHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsUpHelpersAndHiddenWebView() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, Helper.mAppActivity);
        assertSame(activity, UpdateHelper.mActivity);
        View overlay = activity.findViewById(R.id.layoutWebView);
        assertNotNull(overlay);
        assertEquals(View.GONE, overlay.getVisibility());
        assertNotNull(activity.getSuperFrameLayer().getParent());
    }
}
