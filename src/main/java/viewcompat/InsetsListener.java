package viewcompat;

import android.view.View;

/** Applies window insets to a view and returns the insets left over. */
public interface InsetsListener {
    /**
     * Returns the insets left after this view applies its share.
     */
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
