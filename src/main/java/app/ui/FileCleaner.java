package app.ui;

import java.io.File;

public final class FileCleaner {
    /**
     * Deletes the update download's file.
     */
    public static void clean(File file) {
        file.delete();
    }
}
