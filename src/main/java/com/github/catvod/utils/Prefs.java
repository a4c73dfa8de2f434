package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/**
 * The app's preference store; put takes the value first, then its key.
 */
public final class Prefs {
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.instance).getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.instance).getString(key, defaultValue);
    }

    /**
     * Boolean and Integer keep their type; anything else goes in as String.valueOf text, so a Long
     * is stored as a string and null becomes "null".
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // whether the write worked.
        editor.apply();
    }
}
