package selection;

import media.TrackFormat;
import media.TrackGroups;

/**
 * One track candidate of a group; a higher compareTo ranks it higher.
 */
public abstract class TrackInfo implements Comparable<TrackInfo> {
    public final int rendererIndex;
    public final int trackIndex;
    public final TrackFormat format;
    public final boolean isWithinRendererCapabilities;
    /**
     * Not final, because each subclass sets it after this constructor by its own rules.
     */
    public boolean eligible;

    protected TrackInfo(int rendererIndex, TrackGroups groups, int trackIndex, int support) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        // trackIndex must lie within groups.formats, or this throws
        // ArrayIndexOutOfBoundsException.
        this.format = groups.formats[trackIndex];
        // The low three support bits are 4 when the renderer handles the format.
        this.isWithinRendererCapabilities = (support & 7) == 4;
    }
}
