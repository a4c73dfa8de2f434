package media;

/**
 * The player that an events callback reports on.
 */
public interface TrackSelector {
}
