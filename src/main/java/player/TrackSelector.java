package player;

/**
 * A player whose tracks can be chosen.
 */
public interface TrackSelector {
}
