package sheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import syl.zuyadp.xoltonw.sm.R;

/**
 * Dialog that shows its content in a bottom sheet: the design_bottom_sheet frame and its behaviour.
 */
public class SheetDialog extends CancelableDialog {
    public InsetsEdgeCallback edgeCallback;
    public BottomSheetBehavior behavior;
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
        CoordinatorLayout container = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        // The frame carries the design_bottom_sheet id, so a lookup by that id finds this sheet.
        sheet.setId(R.id.design_bottom_sheet);
        container.addView(sheet);
        // A tap outside the sheet cancels the dialog; taps on the sheet stay there.
        sheet.setClickable(true);
        container.setOnClickListener(new app.tasks.ClickHandler(5, this));
        super.setContentView(container);
        // Content belongs in this frame, not in the whole container.
        this.sheetView = sheet;
        this.behavior = BottomSheetBehavior.from(sheet);
    }
}
