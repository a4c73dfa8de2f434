package app.dispatch;

/**
 * The playback worker's state as a wake-up sees it: whether it runs, and its message queue.
 */
public final class CacheStore {
    public final Events events;
    /**
     * Volatile, so a wake-up on another thread sees the latest value.
     */
    public volatile boolean enabled;

    public CacheStore(Events events) {
        this.events = events;
    }

    public interface Events {
        void send(int what);
    }
}
