package sheet;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that a tap outside its content cancels, when it is cancelable and its theme allows.
 */
public class CancelableDialog extends Dialog {
    /**
     * Mirrors the last setCancelable value. It starts true, as a Dialog does.
     */
    public boolean cancelable = true;
    public boolean touchOutsideResolved;
    public boolean closeOnTouchOutside;

    public CancelableDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Super is called first, so the dialog's own flag and this copy change together.
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
