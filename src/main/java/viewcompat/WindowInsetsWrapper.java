package viewcompat;

import android.view.WindowInsets;

/** Window insets as the view helpers pass them around; equal when the platform insets are. */
public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new WindowInsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the platform insets are equal; hashCode follows the same insets, so both stay
        // consistent in hash maps.
        return o instanceof WindowInsetsWrapper && impl.insets.equals(((WindowInsetsWrapper) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
