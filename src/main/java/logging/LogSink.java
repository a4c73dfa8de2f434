package logging;

public interface LogSink {
    /**
     * Implementations receive each message together with its priority and tag.
     */
    void logMessage(int priority, String tag, String message);
}
