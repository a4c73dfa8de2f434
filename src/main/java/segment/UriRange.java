package segment;

/**
 * A byte range of a URI; length -1 runs to the end.
 */
public final class UriRange {
    public final String uri;
    public final long start;
    /**
     * Start and length are byte counts, stored as given.
     */
    public final long length;

    public UriRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
