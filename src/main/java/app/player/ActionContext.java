package app.player;

/**
 * The time of a player event: the clock reading and the window it belongs to.
 */
public final class ActionContext {
    /**
     * When EntryDispatcher builds it, this comes from SystemClock.elapsedRealtime. Window 0 is
     * used where no window is given.
     */
    public final long realtimeMs;
    public final int windowIndex;

    public ActionContext(long realtimeMs, int windowIndex) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
    }
}
