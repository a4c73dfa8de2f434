package codec;

/**
 * A decoded buffer: its time, and whether the renderer should skip it.
 */
public class OutputFrame {
    /**
     * Frames are reused, so old values remain until overwritten.
     */
    public long timeUs;
    public boolean shouldBeSkipped;
}
