package playback;

/**
 * A buffer a decoder fills and its owner takes back once released.
 */
public abstract class OutputBuffer {
    /**
     * The buffer's time, in microseconds.
     */
    public long timeUs;
}
