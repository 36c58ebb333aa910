/*
 * Keeps one shared instance that, once attached, calls onCreate on each registered listener, in
 * registration order, whenever an activity is created; its other callbacks do nothing. A listener
 * registered later is not told of activities created before it.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taurusx.ads.core.api.ad.lifecycle.SimpleLifecycleListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards the Application's activity callbacks to the registered listeners. AppActivity attaches
 * it to the Application at start.
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleMonitor instance = new ActivityLifecycleMonitor();
    /**
     * CopyOnWriteArrayList lets a listener register while a dispatch loop runs; the loop goes on
     * over the list as it was when the loop began.
     */
    private final List<SimpleLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Application application;

    public static ActivityLifecycleMonitor getInstance() {
        return instance;
    }

    /** Registers with the Application, once for each Application. */
    public synchronized void attach(Application app) {
        // Comparing with the last Application keeps a repeated attach, as on each
        // AppActivity.onCreate, from registering twice and doubling every callback.
        if (application != app) {
            app.registerActivityLifecycleCallbacks(this);
            application = app;
        }
    }

    public void registerListener(SimpleLifecycleListener listener) {
        // A listener already present is not added again, so it hears about each activity once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (SimpleLifecycleListener listener : listeners) {
            listener.onCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
