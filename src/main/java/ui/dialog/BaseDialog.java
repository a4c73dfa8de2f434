package ui.dialog;

import android.content.Context;

import sheet.SheetDialog;

/**
 * Base of the app's bottom-sheet dialogs; subclasses with a transparent sheet override
 * isTransparent.
 */
public class BaseDialog {
    public boolean isTransparent() {
        return false;
    }

    public SheetDialog show(Context context) {
        SheetDialog dialog = new SheetDialog(context);
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));
        dialog.show();
        return dialog;
    }
}
