package extractor;

/**
 * What an extractor knows about seeking in its stream: the duration, and whether it can seek.
 */
public final class SeekMap {
    public final long durationUs;
    public final boolean isSeekable;

    /**
     * Duration is in microseconds; both values are fixed once built.
     */
    public SeekMap(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }
}
