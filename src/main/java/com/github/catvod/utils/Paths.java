package com.github.catvod.utils;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * The app's folders and a file helper.
 */
public final class Paths {
    private Paths() {
    }

    /**
     * Makes a file ready to be written afresh: its folder exists and an old copy is gone.
     */
    public static File prepare(File file) {
        File parent = file.getParentFile();
        // mkdirs creates every missing folder on the path, not just the last one.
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
        // App.instance must be set before this is called.
        return App.instance.getCacheDir();
    }
}
