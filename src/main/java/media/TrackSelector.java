package media;

/**
 * The player that an events callback reports on: player.TrackSelector under this name.
 */
public interface TrackSelector extends player.TrackSelector {
}
