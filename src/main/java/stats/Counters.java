package stats;

/**
 * Decoder counters reported to the analytics listener.
 */
public final class Counters {
    /**
     * Both counts start at 0 and are plain fields, read as they stand.
     */
    public int renderedFrames;
    public int droppedFrames;
}
