package media;

/**
 * The cache use reported to the analytics listener.
 */
public final class CacheConfig {
    public final long cachedBytes;

    /**
     * The byte count is kept as given, and no range is enforced.
     */
    public CacheConfig(long cachedBytes) {
        this.cachedBytes = cachedBytes;
    }
}
