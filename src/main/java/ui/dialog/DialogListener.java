package ui.dialog;

/**
 * The player picker's owner: a tapped row hands it that row's player index.
 */
public interface DialogListener {
    /**
     * Receives the player index of the tapped row.
     */
    void setPlayer(int player);
}
