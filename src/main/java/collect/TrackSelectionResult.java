package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selection.TrackInfo;

/**
 * The ranked track candidates of one group.
 */
public final class TrackSelectionResult {
    public final List<TrackInfo> items;

    TrackSelectionResult(List<TrackInfo> items) {
        // Copied, so later changes to the builder's list do not show here.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    /**
     * The highest ranked eligible candidate, or null when none is eligible.
     */
    public TrackInfo best() {
        TrackInfo best = null;
        for (TrackInfo info : items) {
            // Ties keep the earlier item, since only a strictly greater one replaces it.
            if (info.eligible && (best == null || info.compareTo(best) > 0)) {
                best = info;
            }
        }
        return best;
    }
}
