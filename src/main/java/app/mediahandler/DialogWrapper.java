package app.mediahandler;

import android.content.Context;

/**
 * An alert dialog with the app's buttons, such as the updater's.
 */
public class DialogWrapper extends CrashDialogs {
    public DialogWrapper(Context context) {
        super(context);
    }
}
