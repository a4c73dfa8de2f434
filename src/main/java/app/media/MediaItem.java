package app.media;

/**
 * The data of one media load: what was loaded and the stream time it covers.
 */
public final class MediaItem {
    public final int dataType;
    public final long startTimeMs;
    public final long endTimeMs;

    /**
     * Both times are in milliseconds and bound the stream span the load covers.
     */
    public MediaItem(int dataType, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
