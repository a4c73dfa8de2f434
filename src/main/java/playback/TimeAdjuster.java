package playback;

public interface TimeAdjuster {
    /**
     * Both the argument and the result are in microseconds.
     */
    long getAdjustedTimeUs(long timeUs);
}
