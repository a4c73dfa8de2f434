package selection;

import collect.SelectionList;

import media.TrackGroupInfo;

public interface SelectionFactory {
    /**
     * The support array holds one support value per track of the group.
     */
    SelectionList createTrackSelection(int group, TrackGroupInfo definition, int[] support);
}
