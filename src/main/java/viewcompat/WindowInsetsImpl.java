package viewcompat;

import android.view.WindowInsets;

/** The platform insets behind a WindowInsetsWrapper. */
public final class WindowInsetsImpl {
    public final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * True when the platform insets are marked consumed.
     */
    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
