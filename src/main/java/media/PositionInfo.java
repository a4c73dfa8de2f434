package media;

/**
 * A position discontinuity: the new position and its reason.
 */
public final class PositionInfo {
    public final int position;
    public final int reason;

    /**
     * Both values are stored as given, without range checks.
     */
    public PositionInfo(int position, int reason) {
        this.position = position;
        this.reason = reason;
    }
}
