package input;

import android.view.View;

import app.search.FadingPanel;

/**
 * A text field's end icon that does something when tapped.
 */
public abstract class IconDelegate extends FadingPanel {
    public IconDelegate(View icon) {
        super(icon);
    }

    /**
     * Each subclass decides what a tap on its icon does.
     */
    public abstract void onIconClicked();
}
