package app.dispatch;

import player.Player;

/**
 * Holds the player whose dispatcher queued entries go to.
 */
public final class PlaybackHolder {
    public final Player player;

    /**
     * The player is fixed for this holder's whole lifetime.
     */
    public PlaybackHolder(Player player) {
        this.player = player;
    }
}
