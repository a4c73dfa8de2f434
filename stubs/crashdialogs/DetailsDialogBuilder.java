// Stand-in for appcompat's AlertDialog.Builder as the crash screen uses it.
package crashdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DetailsDialogBuilder {
    public final AlertDialogController controller;
    private int positiveText;
    private DialogInterface.OnClickListener positiveListener;

    public DetailsDialogBuilder(Context context) {
        controller = new AlertDialogController(context);
    }

    public DetailsDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveText = textId;
        positiveListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(controller.context).setTitle(controller.title).setMessage(controller.message);
        AlertDialog dialog = builder.setPositiveButton(positiveText, positiveListener).create();
        dialog.show();
        return dialog;
    }
}
