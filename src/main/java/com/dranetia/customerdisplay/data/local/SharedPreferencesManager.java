/*
 * Wraps one private preferences file in a process-wide singleton. getInstance builds it on the
 * first call, and every put or remove writes through apply without waiting for the disk.
 */
package com.dranetia.customerdisplay.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, shared by every caller.
 */
public class SharedPreferencesManager {
    private static final String PREFERENCES_NAME = "customer_display_preferences";
    /**
     * Set once under the class lock; later getInstance calls ignore their context argument.
     */
    private static SharedPreferencesManager instance;

    private final SharedPreferences sharedPreferences;

    private SharedPreferencesManager(Context context) {
        // Opened through the application context in MODE_PRIVATE, so which context reaches
        // getInstance first does not matter.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesManager(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply returns before the disk write finishes, yet a following get in this process
        // already sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        // Returns defaultValue when the key is absent.
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
