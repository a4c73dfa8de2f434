package app.mediahandler;

import android.content.Context;

/**
 * What an alert shows: crashdialogs.AlertDialogController under the name that the error screen's
 * ErrorDialogBuilder uses.
 */
public final class AlertDialogController extends crashdialogs.AlertDialogController {
    public AlertDialogController(Context context) {
        super(context);
    }
}
