package cue;

/**
 * An encoded cue sample and its time.
 */
public class CueItem {
    public final long timeUs;
    public final byte[] data;

    /**
     * The array is kept as given, so changing it later changes this item.
     */
    public CueItem(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
