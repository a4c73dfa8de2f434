package event;

/**
 * The window and period that a source's events are reported for.
 */
public final class PlaybackEventHolder {
    public final int windowIndex;
    public final Object periodId;

    /**
     * Both values are fixed at construction; nothing checks them, so periodId may be null.
     */
    public PlaybackEventHolder(int windowIndex, Object periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
