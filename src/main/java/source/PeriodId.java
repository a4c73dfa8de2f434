package source;

/**
 * Identifies the media period a load belongs to.
 */
public final class PeriodId {
    /**
     * PeriodId has no equals of its own, so compare the uids, not the ids.
     */
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
