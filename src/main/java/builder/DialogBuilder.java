package builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import alert.AlertParams;

/**
 * Builds an alert; its message is taken from P when it is shown.
 */
public class DialogBuilder {
    public final AlertParams P;
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.P = new AlertParams(context);
        this.builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public AlertDialog.Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        return builder.setMessage(P.message).setPositiveButton(text, listener);
    }

    public Object create() {
        return builder.create();
    }
}
