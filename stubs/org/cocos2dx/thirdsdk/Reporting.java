/*
 * Stand-in for the channel's activation-report SDK: counts the activations it was sent.
 */
package org.cocos2dx.thirdsdk;

import android.util.Log;

public class Reporting {
    private static final Reporting instance = new Reporting();
    public int activations;

    public static Reporting getInstance() {
        return instance;
    }

    public void activateReport() {
        activations++;
        Log.d("Reporting", "activation reported, " + activations + " in all");
    }
}
