package com.github.catvod.utils;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * The app's folders.
 */
public final class oOo0oOo0Oo0oO0Oo_2 {
    // The cache folder.
    public static File oOoOoOoOoOoOoO0o() {
        return App.instance.getCacheDir();
    }
}
