package app.mediahandler;

import android.content.Context;

/**
 * What an alert shows: its title and message, and the context it is built in.
 */
public final class AlertDialogController {
    public final Context context;
    public CharSequence title;
    public CharSequence message;

    public AlertDialogController(Context context) {
        this.context = context;
    }
}
