package media;

/**
 * The format and reason of a source change reported to the analytics listener.
 */
public final class SourceConfig {
    public final TrackFormat format;
    public final int reason;

    /**
     * Neither the format nor the reason is checked, so a null format is kept.
     */
    public SourceConfig(TrackFormat format, int reason) {
        this.format = format;
        this.reason = reason;
    }
}
