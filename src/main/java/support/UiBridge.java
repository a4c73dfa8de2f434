package support;

import android.widget.Toast;

import app.ui.Progress;

import com.fongmi.android.tv.App;

/**
 * Sends a renderer's events on its handler (owner) to its listener (payload); the static calls
 * show a message and end the loading dialog.
 */
public final class UiBridge {
    public final Object owner;
    public final Object payload;

    /**
     * Only stores the two; owner is the handler and payload the listener.
     */
    public UiBridge(Object handler, Object listener) {
        this.owner = handler;
        this.payload = listener;
    }

    public static void showMessage(String message) {
        // Silently skipped when there is no app yet or no message.
        if (App.get() != null && message != null) {
            Toast.makeText(App.get(), message, Toast.LENGTH_LONG).show();
        }
    }

    public static void dismiss() {
        Progress.dismiss();
    }
}
