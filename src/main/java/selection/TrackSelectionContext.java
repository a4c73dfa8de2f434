package selection;

/**
 * A track choice: the mode, the track type and, for a fixed choice, the group, ids and track.
 */
public final class TrackSelectionContext {
    public final int mode;
    public final int trackType;
    public final int groupIndex;
    public final String[] trackIds;
    public final int trackIndex;

    /**
     * Takes the builder's values as they are now; later builder changes don't reach it. trackIds
     * is still the same array.
     */
    public TrackSelectionContext(TrackSelectionBuilder builder) {
        this.mode = builder.mode;
        this.trackType = builder.trackType;
        this.groupIndex = builder.groupIndex;
        this.trackIds = builder.trackIds;
        this.trackIndex = builder.trackIndex;
    }
}
