package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.mediahandler.DialogWrapper;

/**
 * Builds the app's alert dialogs; params holds what is set until create.
 */
public final class AlertDialogBuilder {
    public final Params params;

    public static final class Params {
        public final Context context;
        public CharSequence title;
        public View view;
        public int positiveText;
        public int negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * Dialogs are cancelable unless a caller sets this to false.
         */
        public boolean cancelable = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public AlertDialogBuilder(Context context) {
        params = new Params(context);
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    /**
     * A text id of 0 leaves the button out, even when a listener is given.
     */
    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = textId;
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = textId;
        params.negativeListener = listener;
        return this;
    }

    /**
     * Each call builds a new dialog from the current params, so the builder can be reused.
     */
    public Dialog create() {
        DialogWrapper dialog = new DialogWrapper(params.context);
        dialog.setTitle(params.title);
        dialog.setView(params.view);
        // Text ids are resolved through the builder's context only when the dialog is built.
        if (params.positiveText != 0) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.context.getText(params.positiveText), params.positiveListener);
        if (params.negativeText != 0) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.context.getText(params.negativeText), params.negativeListener);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
