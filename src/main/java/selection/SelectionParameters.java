package selection;

/**
 * The limits and preferences a track selection works to.
 */
public final class SelectionParameters {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    /**
     * TextTrackInfo compares this on its primary subtag only. A null value matches no track.
     */
    public final String preferredTextLanguage;

    public SelectionParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange, String preferredTextLanguage) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
        this.preferredTextLanguage = preferredTextLanguage;
    }
}
