package alert;

import android.content.Context;

/**
 * A plain dialog: app.base.BaseDialog under the name that its callers use.
 */
public class BaseDialog extends app.base.BaseDialog {
    /**
     * Passes only the context; all behaviour comes from app.base.BaseDialog.
     */
    public BaseDialog(Context context) {
        super(context);
    }
}
