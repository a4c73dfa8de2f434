package control;

/** Asks a control to refresh the items it shows. */
public interface PlayerControlView {
    /**
     * Called when the items the control shows have changed.
     */
    void refreshItems();
}
