package media;

/**
 * The ids of the events that happened in one iteration of the player.
 */
public final class EventFlags {
    public final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags;
    }

    /**
     * A linear scan, so duplicate ids are allowed and make no difference.
     */
    public boolean contains(int flag) {
        for (int f : flags) {
            if (f == flag) {
                return true;
            }
        }
        return false;
    }
}
