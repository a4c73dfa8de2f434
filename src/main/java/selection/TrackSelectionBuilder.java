package selection;

/**
 * Builds a track choice starting from the current one (or none).
 */
public final class TrackSelectionBuilder {
    int mode;
    int trackType;
    /**
     * -1 means no group is chosen; it stays -1 when there is no current choice.
     */
    public int groupIndex = -1;
    String[] trackIds = new String[0];
    public int trackIndex = -1;

    public TrackSelectionBuilder(TrackSelectionContext current) {
        // With no current choice, mode and trackType stay 0 and the id list stays empty.
        if (current == null) return;
        mode = current.mode;
        trackType = current.trackType;
        groupIndex = current.groupIndex;
        // The same ids array as the current choice, not a copy.
        trackIds = current.trackIds;
        trackIndex = current.trackIndex;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public void setTrackIds(String[] trackIds) {
        this.trackIds = trackIds;
    }
}
