package reader;

/**
 * Hands out track ids: the first id, then each next one a step further.
 */
public class TrackIds {

    /**
     * Marks that no id has been made yet.
     */
    private static final int UNSET = Integer.MIN_VALUE;

    public final int firstId;
    public final int step;
    public int trackId = UNSET;

    public TrackIds(int firstId, int step) {
        this.firstId = firstId;
        this.step = step;
    }

    public void generateNewId() {
        // The first call gives firstId, and each later call adds step. For example, 1 and 8000
        // give 1, 8001, 16001.
        trackId = trackId == UNSET ? firstId : trackId + step;
    }

    /**
     * Call before reading trackId. It throws if generateNewId never ran.
     */
    public void ensureGenerated() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }
}
