package mediautil;

/**
 * Maps stream timestamps to playback times by a fixed offset, taken from the first sample.
 */
public class TimestampMapper {

    /**
     * Marks offsetUs and lastUnadjustedUs as not yet known. Its value is one above Long.MIN_VALUE.
     */
    public static final long UNSET = -9223372036854775807L;

    public final long firstSampleTimestampUs;
    public long offsetUs = UNSET;
    public long lastUnadjustedUs = UNSET;

    public TimestampMapper(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long firstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    public long getOffsetUs() {
        return offsetUs;
    }
}
