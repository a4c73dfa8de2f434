package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Window insets as the insets listeners receive and return them.
 */
public class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsCompat && Objects.equals(insets, ((InsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
