package selection;

import collect.TrackSelectionResult;

import media.TrackGroups;

/**
 * Builds the ranked candidates of one track group for a renderer.
 */
public interface SelectionProvider {
    /**
     * Called per renderer. The supports array gives the support values of the tracks in groups.
     */
    TrackSelectionResult selectTracks(int rendererIndex, TrackGroups groups, int[] supports);
}
