package task;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import storage.CacheLoadCallback;

/**
 * Reads a file as UTF-8 text and hands it to the callback; a file that cannot be read gives "".
 */
public final class FileTask implements Runnable {
    public final File file;
    public final CacheLoadCallback callback;

    public FileTask(File file, CacheLoadCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        String text;
        try {
            // Reads the whole file into memory as UTF-8, whatever the file's own encoding.
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file gives "" rather than an error, so the callback can't
            // tell it from an empty file.
            text = "";
        }
        callback.onRead(text);
    }
}
