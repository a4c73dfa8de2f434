package CrashDialogs;

import android.content.Context;

/**
 * A plain dialog that the pickers show their lists in: app.base.BaseDialog under this name.
 */
public class BaseDialog extends app.base.BaseDialog {
    /**
     * Only the context is taken; everything else is app.base.BaseDialog's.
     */
    public BaseDialog(Context context) {
        super(context);
    }
}
