package storage;

/**
 * Hands the text a FileTask read to the loader, with the yes/no answer.
 */
public final class CacheLoadCallback {
    public final CacheLoader loader;
    public final boolean accepted;

    public CacheLoadCallback(CacheLoader loader, boolean accepted) {
        this.loader = loader;
        this.accepted = accepted;
    }

    /**
     * Passes the text on as is, which is empty when FileTask could not read the file, with the
     * fixed answer.
     */
    public void onRead(String text) {
        loader.onCacheLoaded(text, accepted);
    }
}
