package app.common;

/**
 * A tagged logger: tag, lowest level it writes and whether it is on.
 */
public final class Logger {

    public final String tag;
    public final int level;
    public final boolean enabled;

    /**
     * Holds settings only; nothing here writes a message.
     */
    public Logger(String tag, int level, boolean enabled) {
        this.tag = tag;
        this.level = level;
        this.enabled = enabled;
    }
}
