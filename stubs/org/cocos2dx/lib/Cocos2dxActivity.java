/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not part of this project): a
 * FrameLayout as the content, where the GL view would sit, and a "GL thread" that is the main
 * looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;
    private final Handler glHandler = new Handler(Looper.getMainLooper());
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Posts to the main looper, unlike Cocos2d-x, which queues on the GL render thread.
     */
    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
