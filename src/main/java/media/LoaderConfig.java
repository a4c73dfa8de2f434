package media;

/**
 * The bytes and time of a finished load reported to the analytics listener.
 */
public final class LoaderConfig {
    public final long bytesLoaded;
    public final long loadDurationMs;

    /**
     * Both values are stored as given, without range checks.
     */
    public LoaderConfig(long bytesLoaded, long loadDurationMs) {
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
