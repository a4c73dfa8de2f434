package com.github.catvod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * The app's settings, kept in its default shared preferences, its folders and a file helper.
 */
public final class oOo0oOo0Oo0oO0Oo_2 {
    private oOo0oOo0Oo0oO0Oo_2() {
    }

    private static SharedPreferences prefs() {
        return App.get().getSharedPreferences(App.get().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean OoOo0oO0o0o0oOo0(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int oOoO0OoO0oOo0oOo(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    /**
     * Makes a file ready to be written afresh: its folder exists and an old copy is gone.
     */
    public static File OoOoOo0O0o0oO0o0(File file) {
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
    public static File oOoOoOoOoOoOoO0o() {
        return App.instance.getCacheDir();
    }
}
