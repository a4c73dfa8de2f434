package collect;

import java.util.ArrayList;
import java.util.List;

import selection.TrackInfo;

/**
 * Collects track candidates for a TrackSelectionResult.
 */
public final class SelectionAttributes {
    private final List<TrackInfo> items = new ArrayList<>();

    public SelectionAttributes add(Object item) {
        // Items must be TrackInfo; anything else throws ClassCastException here, not at build.
        items.add((TrackInfo) item);
        return this;
    }

    public TrackSelectionResult build() {
        return new TrackSelectionResult(items);
    }
}
