package app.tasks;

/**
 * A track list of the control view's settings.
 */
public final class OverflowMenuHolder {
    public final PlayerControlView player;

    public OverflowMenuHolder(PlayerControlView player) {
        // Holds the control view it belongs to; nothing else is kept.
        this.player = player;
    }
}
