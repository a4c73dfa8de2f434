package app.mediahandler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an alert from its controller's title and message and up to two buttons.
 */
public final class ErrorDialogBuilder {
    public final AlertDialogController controller;
    private final AlertDialog.Builder builder;

    public ErrorDialogBuilder(Context context) {
        this.controller = new AlertDialogController(context);
        this.builder = new AlertDialog.Builder(context);
    }

    public ErrorDialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ErrorDialogBuilder setNeutralButton(int text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public AlertDialog show() {
        return builder.setTitle(controller.title).setMessage(controller.message).show();
    }
}
