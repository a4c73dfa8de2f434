package command;

/**
 * Tells which commands a player takes; 29 is choosing tracks.
 */
public interface TrackSupport {
    /**
     * True when the player accepts the given command number, such as 29.
     */
    boolean supportsTrackType(int command);
}
