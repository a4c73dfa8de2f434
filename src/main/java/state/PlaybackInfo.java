package state;

import media.PlayerState;

/**
 * The player's state; snapshot is the last track selection and its state the tracks.
 */
public class PlaybackInfo {
    public final Snapshot snapshot;

    /**
     * The snapshot is fixed here; new track state needs a new PlaybackInfo.
     */
    public PlaybackInfo(PlayerState tracks) {
        this.snapshot = new Snapshot(tracks);
    }

    public static final class Snapshot {
        public final PlayerState state;

        Snapshot(PlayerState state) {
            this.state = state;
        }
    }
}
