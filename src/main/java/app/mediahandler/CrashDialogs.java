package app.mediahandler;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The base of the app's dialogs.
 */
public class CrashDialogs extends AlertDialog implements BaseDialog {

    /**
     * Creates the dialog with the context's default alert dialog theme.
     */
    public CrashDialogs(Context context) {
        super(context);
    }
}
