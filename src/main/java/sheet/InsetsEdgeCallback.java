package sheet;

import android.view.View;
import android.view.Window;

import viewcompat.WindowInsetsWrapper;

/**
 * Sheet callback that keeps the sheet's top edge clear of the insets it was built with.
 */
public class InsetsEdgeCallback {
    public final View sheet;
    public final WindowInsetsWrapper insets;
    /**
     * Null until setWindow. The insets stay the ones passed in.
     */
    public Window window;

    public InsetsEdgeCallback(View sheet, WindowInsetsWrapper insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
