package debug;

import android.util.Log;

/**
 * Whether the app logs its debug details.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        // True when the "App" tag's log level is DEBUG or VERBOSE.
        return Log.isLoggable("App", Log.DEBUG);
    }
}
