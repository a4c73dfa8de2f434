package overlay;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown over the screen.
 */
public class OverlayDialog extends Dialog {
    /**
     * Uses the context's default dialog theme.
     */
    public OverlayDialog(Context context) {
        super(context);
    }
}
