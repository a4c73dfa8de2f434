package app.trace;

/**
 * Tracing settings.
 */
public final class TraceHelper {
    /**
     * One value for the whole process, read and set directly.
     */
    public static int mode;
}
