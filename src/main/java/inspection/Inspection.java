package inspection;

/** What a chain run reports: the last status and the count still pending. */
public final class Inspection {
    public int lastStatus;
    /**
     * Both counts start at zero, and any holder may change them.
     */
    public int pendingCount;
}
