package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends lines to the app's log file in its cache folder.
 */
public final class LogWriter {
    /**
     * Synchronized so that lines from different threads never interleave, and the file is reopened
     * in append mode on every call.
     */
    public static synchronized void write(String msg) {
        File file = new File(com.github.catvod.utils.Paths.cache(), "log.txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
