package org.cocos2dx.lua;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ads.wrapper.AdManager;
import app.lifecycle.ActivityLifecycleMonitor;
import app.sdk.SdkManager;

import com.fenvitro.unified.sdk.api.PermissionUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.platform.Helper;
import org.cocos2dx.platform.UpdateHelper;

/**
 * The game's activity: the engine's frame plus the Java side that Lua calls through Helper.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * This differs from SdkInitHelper's 1024, and onRequestPermissionsResult reacts only to this
     * code.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching after super.onCreate is harmless on recreation, since attach ignores an
        // Application it already has.
        ActivityLifecycleMonitor.getInstance().attach(getApplication());
        Helper.init(this);
        UpdateHelper.init(this);
    }

    public void showToastInfo(final String msg) {
        // A toast must be shown on the UI thread, and the caller may be on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The layer the banner goes into. */
    public FrameLayout getSuperFrameLayer() {
        // mFrameLayout is the engine's root layout, inherited from Cocos2dxActivity.
        return mFrameLayout;
    }

    /**
     * Asks for the ads' permissions when one is missing, unless they were asked for already (the
     * system shows no dialog for those already granted); the SDKs start once the user has
     * answered, with whatever was granted.
     */
    public void checkAndRequestPermission(boolean asked) {
        // With asked true the check is skipped, so a denial never brings up a second dialog and
        // the SDKs start anyway.
        if (!asked && !PermissionUtil.checkSelfPermissions(this, AdManager.PERMISSIONS)) {
            requestPermissions(AdManager.PERMISSIONS, PERMISSION_REQUEST_CODE);
            // onRequestPermissionsResult comes back here with asked true to start the SDKs.
            return;
        }
        SdkManager.getInstance().initAds(this, SdkManager.getLuaHandler());
        SdkManager.getInstance().initSdk();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, such as SdkInitHelper's 1024, do not start the SDKs here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            checkAndRequestPermission(true);
        }
    }
}
