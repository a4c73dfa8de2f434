package media;

/**
 * A playback state reported to the analytics listener.
 */
public final class PlaybackInfo {
    public final int state;

    /**
     * Holds the state code unchecked, and its values are defined by callers.
     */
    public PlaybackInfo(int state) {
        this.state = state;
    }
}
