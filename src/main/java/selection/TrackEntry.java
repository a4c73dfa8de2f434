package selection;

import media.TrackGroupInfo;

/**
 * One track of a group as the selector weighs it.
 */
public class TrackEntry {
    /**
     * The group and track indexes place the track. The support value is kept as given, unparsed.
     */
    public final int groupIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;

    public TrackEntry(int groupIndex, TrackGroupInfo group, int trackIndex, SelectionParams params, int support) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
