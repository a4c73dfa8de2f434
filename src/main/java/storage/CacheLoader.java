package storage;

/**
 * Takes the text of a cached file once it is read, with the answer that asked for it.
 */
public interface CacheLoader {
    /**
     * The text is empty when the file could not be read. accepted repeats the callback's answer.
     */
    void onCacheLoaded(String text, boolean accepted);
}
