package holder;

/**
 * A failed task's error: the error dialog, its message and the progress dialog to close.
 */
public final class ProgressHolder {
    public final Object alert;
    public final Object message;
    public final Object dialog;

    /**
     * Fixed at construction, with the three values in the order the class describes.
     */
    public ProgressHolder(Object alert, Object message, Object dialog) {
        this.alert = alert;
        this.message = message;
        this.dialog = dialog;
    }
}
