package media;

import java.util.List;

/**
 * The tracks the player offers now.
 */
public class PlayerState {
    public final List<TrackGroupInfo> groups;

    /**
     * Stores the caller's list, not a copy.
     */
    public PlayerState(List<TrackGroupInfo> groups) {
        this.groups = groups;
    }
}
