package common;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class FileSizes {
    // Values already read, so each is shown once.
    public static final Set<Object> read = new HashSet<>();

    // The bytes of a file, or of every file under a folder.
    public static long computeSize(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, so that entry counts as
        // its own length.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += computeSize(child);
        return size;
    }

    public static void markRead(Object value) {
        read.add(value);
    }
}
