package app.logging;

import android.util.Log;

/**
 * A logger for one tag.
 */
public final class AppLogger {
    public final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Each call makes a new logger; none is cached per tag.
     */
    public static AppLogger tag(String tag) {
        return new AppLogger(tag);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }
}
