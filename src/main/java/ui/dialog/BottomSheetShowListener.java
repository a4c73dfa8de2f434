/*
 * Shows a bottom-sheet dialog fully expanded when it opens. It can first clear the sheet's
 * background to transparent when the settings dialog asks for it.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.fongmi.android.tv.App;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.content.ContextCompat;

import sheet.SheetDialog;

import syl.tv.player.sm.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SheetDialog dialog;
    public final BaseDialog settings;

    public BottomSheetShowListener(BaseDialog settings, SheetDialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The bottom-sheet container is looked up by the material design id on the dialog.
        FrameLayout bottomSheet = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        if (this.settings.isTransparent()) {
            bottomSheet.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.transparent));
        }
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, and skipCollapsed makes a downward drag
        // hide the sheet instead of stopping at the collapsed height.
        behavior.setState(3);
        behavior.skipCollapsed = true;
    }
}
