package load;

/**
 * What a media load brought in: its data type and the stream time it covers.
 */
public final class LoadData {
    public final int dataType;
    public final long startTimeMs;
    public final long endTimeMs;

    /**
     * The values are stored without checks, so a reversed or negative range is kept as given.
     */
    public LoadData(int dataType, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
