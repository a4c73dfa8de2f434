package app.dispatch;

import selection.TrackSelectionContext;

/**
 * Reads and sets a player's track choice.
 */
public interface TrackRenderer {
    TrackSelectionContext createSelectionContext();

    /**
     * Takes a context of the kind that createSelectionContext returns.
     */
    void setSelection(TrackSelectionContext context);
}
