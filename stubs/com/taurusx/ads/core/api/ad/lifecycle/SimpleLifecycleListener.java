/*
 * Stand-in for the TaurusX ad SDK's activity-lifecycle listener: override what you need.
 */
package com.taurusx.ads.core.api.ad.lifecycle;

import android.app.Activity;

public abstract class SimpleLifecycleListener {
    public void onCreate(Activity activity) {
    }
}
