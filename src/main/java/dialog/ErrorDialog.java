package dialog;

import android.content.Context;
import android.widget.TextView;

import alert.BaseDialog;

/**
 * Shows an error message.
 */
public class ErrorDialog extends BaseDialog {
    public final TextView text;

    public ErrorDialog(Context context) {
        super(context);
        text = new TextView(context);
        setContentView(text);
    }

    /**
     * Every new message also shows the dialog, so the text cannot be changed without showing it.
     */
    public void setMessage(CharSequence message) {
        text.setText(message);
        show();
    }
}
