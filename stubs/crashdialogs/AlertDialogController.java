// Stand-in for appcompat's AlertController.AlertParams: what the dialog shows.
package crashdialogs;

import android.content.Context;

public class AlertDialogController {
    public final Context context;
    public CharSequence title;
    public CharSequence message;

    public AlertDialogController(Context context) {
        this.context = context;
    }
}
