package app.popup;

import android.view.View;

import com.fongmi.android.tv.App;

import app.base.BaseDialog;

/**
 * A dialog over the front activity that shows the given view.
 */
public final class PopupHolder {
    public final Object dialog;

    public PopupHolder(View view) {
        // Uses App.instance.activity as context. The dialog is created here but not shown.
        BaseDialog dialog = new BaseDialog(App.instance.activity);
        dialog.setContentView(view);
        this.dialog = dialog;
    }
}
