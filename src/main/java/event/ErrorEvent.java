package event;

/**
 * An error to show the user.
 */
public final class ErrorEvent {
    /**
     * Shown as is; this class adds nothing to it.
     */
    public final String msg;

    public ErrorEvent(String msg) {
        this.msg = msg;
    }
}
