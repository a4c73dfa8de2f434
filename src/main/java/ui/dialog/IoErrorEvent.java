package ui.dialog;

import java.io.IOException;

import app.notice.Notice;

/**
 * Shows a failed request's error on the main thread.
 */
public final class IoErrorEvent implements Runnable {
    public final IOException error;
    public final int kind;

    public IoErrorEvent(IOException error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Shows only the message; the stack trace is not shown.
        Notice.show(error.getMessage());
    }
}
