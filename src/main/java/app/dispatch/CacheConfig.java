package app.dispatch;

/**
 * The loading state being built: position (baseTime), playback speed (scale) and the time of the
 * last rebuffer (durationMs).
 */
public final class CacheConfig {
    public long baseTime;
    public float scale = 1F;
    /**
     * Starts at Long.MIN_VALUE + 1 until a rebuffer time is set.
     */
    public long durationMs = -9223372036854775807L;
}
