package CrashDialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog that the pickers show their lists in.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
