package app.mediahandler;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Base of the app's alert dialogs.
 */
public class CrashDialogs extends AlertDialog {
    public CrashDialogs(Context context) {
        super(context);
    }
}
