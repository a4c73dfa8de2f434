package app.progress;

/**
 * A progress view and the updater that refreshes it.
 */
public final class ProgressBinding {
    public final ProgressUpdater updater;

    /**
     * Holds the given updater; the binding itself does no updating.
     */
    public ProgressBinding(ProgressUpdater updater) {
        this.updater = updater;
    }
}
