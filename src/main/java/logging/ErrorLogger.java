package logging;

import android.util.Log;

/** Reports errors to the log. */
public final class ErrorLogger {
    public static void report(Exception error) {
        // Logs under the fixed tag "ErrorLogger", and a null error logs as "null".
        Log.e("ErrorLogger", String.valueOf(error), error);
    }
}
