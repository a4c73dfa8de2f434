package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends one line to the app's log on the main thread.
 */
public final class LogTask implements Runnable {
    private static final int MAX_LINES = 500;
    public static final List<String> lines = new ArrayList<>();
    public final String line;
    public final int kind;

    public LogTask(String line, int kind) {
        this.line = line;
        this.kind = kind;
    }

    @Override
    public void run() {
        lines.add(line);
        // Keeps at most 500 lines by dropping the oldest; remove(0) shifts every later line.
        if (lines.size() > MAX_LINES) {
            lines.remove(0);
        }
    }
}
