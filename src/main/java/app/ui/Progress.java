package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the app.
 */
public final class Progress {
    private static ProgressDialog dialog;

    private Progress() {
    }

    public static void show(Activity activity) {
        // Closes the earlier dialog first, so at most one is open.
        dismiss();
        dialog = new ProgressDialog(activity);
        // Only dismiss() closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
