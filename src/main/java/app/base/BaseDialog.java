package app.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog.
 */
public class BaseDialog extends Dialog {
    /**
     * Uses the platform's default dialog theme for the given context.
     */
    public BaseDialog(Context context) {
        super(context);
    }
}
