package app.player;

/**
 * A player event for the listeners: its time and kind.
 */
public final class ListenerEvent {
    public final PlayerEventTime eventTime;
    public final int kind;

    public ListenerEvent(PlayerEventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
