package com.github.catvod.utils;

import java.io.File;

/**
 * File helpers.
 */
public final class oOo0oOo0Oo0oO0Oo_2 {

    private oOo0oOo0Oo0oO0Oo_2() {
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
}
