package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dialog that shows its content in a bottom sheet.
 */
public class SheetDialog extends Dialog {
    public InsetsEdgeCallback edgeCallback;
    public BottomSheetBehavior behavior;
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
    }
}
