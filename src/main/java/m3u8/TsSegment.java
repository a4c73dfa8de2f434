package m3u8;

/**
 * One TS segment of an HLS playlist: where it is and the file name it is saved under.
 */
public final class TsSegment {
    public final String url;
    public final String name;

    public TsSegment(String url, String name) {
        // Neither value is checked, so a null is stored as given.
        this.url = url;
        this.name = name;
    }
}
