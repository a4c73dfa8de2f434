package app.search;

import android.view.View;

/**
 * A text field's end icon that fades in and out.
 */
public class FadingPanel {
    public final View view;

    public FadingPanel(View view) {
        // The icon view that subclasses animate.
        this.view = view;
    }
}
