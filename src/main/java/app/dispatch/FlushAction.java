package app.dispatch;

public final class FlushAction implements Releasable {
    public final CacheStore host;

    public FlushAction(CacheStore host) {
        this.host = host;
    }

    /**
     * Reads enabled on each call, so toggling the store affects the next flush.
     */
    public final void flush() {
        // Only signals the store while it is enabled.
        if (host.enabled) {
            host.events.send(2);
        }
    }
}
