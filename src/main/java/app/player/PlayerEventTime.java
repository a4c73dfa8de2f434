package app.player;

/**
 * When a player event happened, in elapsed milliseconds.
 */
public final class PlayerEventTime {
    public final long realtimeMs;

    public PlayerEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
