package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Builds an alert dialog.
 */
public class DialogBuilder {

    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public Object create() {
        return builder.create();
    }
}
