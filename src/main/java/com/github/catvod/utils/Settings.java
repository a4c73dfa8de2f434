package com.github.catvod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * The app's settings, kept in its default shared preferences, its folders and a file helper.
 */
public final class Settings {
    private Settings() {
    }

    private static SharedPreferences prefs() {
        return App.get().getSharedPreferences(App.get().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    /**
     * Makes a file ready to be written afresh: its folder exists and an old copy is gone.
     */
    public static File prepare(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    // The cache folder.
    public static File cache() {
        return App.instance.getCacheDir();
    }
}
