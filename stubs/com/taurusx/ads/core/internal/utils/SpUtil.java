/*
 * Stand-in for the TaurusX ad SDK's key-value store: kept in memory, and in the app's
 * preferences once init has been given a context.
 */
package com.taurusx.ads.core.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpUtil {
    private static final SpUtil instance = new SpUtil();
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private SharedPreferences prefs;

    public static SpUtil getDefault() {
        return instance;
    }

    public synchronized void init(Context context) {
        prefs = context.getSharedPreferences("taurusx_sp", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
