package app.search;

import android.view.View;

/**
 * A text field's clear icon, faded in or out.
 */
public final class SearchInput extends FadingPanel {
    public SearchInput(View icon) {
        super(icon);
    }

    public void animateIcon(boolean show) {
        // Only alpha changes, so a hidden icon keeps its space and can still be tapped.
        view.animate().alpha(show ? 1f : 0f).start();
    }
}
