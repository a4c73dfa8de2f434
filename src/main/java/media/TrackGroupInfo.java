package media;

/**
 * A group of length tracks.
 */
public class TrackGroupInfo {
    public final int length;

    /**
     * Stored unchecked, so it need not match any real track list.
     */
    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
