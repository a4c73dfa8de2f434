package dialog;

import android.app.Dialog;

/**
 * Owns a dialog and closes it.
 */
public class DialogHost {
    public final Dialog dialog;

    public DialogHost(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Each call dismisses the same dialog given at construction.
     */
    public void onDismiss() {
        dialog.dismiss();
    }
}
