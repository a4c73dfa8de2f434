package app.mediahandler;

import android.content.Context;

/**
 * An alert dialog of the app.
 */
public class DialogWrapper extends CrashDialogs {

    /**
     * Built the same way as CrashDialogs; nothing is overridden.
     */
    public DialogWrapper(Context context) {
        super(context);
    }
}
