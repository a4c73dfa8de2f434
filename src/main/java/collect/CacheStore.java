package collect;

public final class CacheStore {
    private CacheStore() {
    }

    /**
     * Returns a new, empty builder on each call.
     */
    public static SelectionAttributes newBuilder() {
        return new SelectionAttributes();
    }
}
