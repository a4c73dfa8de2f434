// Stand-in for material BottomSheetDialog: a dialog whose content sits in the design_bottom_sheet frame.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import syl.zuyadp.xoltonw.sm.R;

public class SheetDialog extends Dialog {
    public SheetDialog(Context context) {
        super(context);
        CoordinatorLayout container = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        sheet.setId(R.id.design_bottom_sheet);
        container.addView(sheet);
        super.setContentView(container);
    }
}
