package playlist;

/**
 * One media segment of a playlist: its URL, its start time in the playlist and its duration, both
 * in microseconds.
 */
public final class Segment {
    public final String url;
    public final long startOffset;
    public final long length;

    /**
     * A segment ends at startOffset plus length. For example, 2000000 and 4000000 end at 6 s.
     */
    public Segment(String url, long startOffset, long length) {
        this.url = url;
        this.startOffset = startOffset;
        this.length = length;
    }
}
