package app.search;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The end icon of a dropdown field; it is checked while the suggestions show.
 */
public class SearchFilter extends FadingPanel {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    public SearchFilter(AutoCompleteTextView autoCompleteView, View icon) {
        super(icon);
        this.autoCompleteView = autoCompleteView;
    }

    public void setIconChecked(boolean checked) {
        view.setActivated(checked);
    }
}
