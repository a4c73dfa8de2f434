package app.search;

import android.view.View;
import android.widget.AutoCompleteTextView;

import input.IconDelegate;

/**
 * The end icon of a dropdown field; it is checked while the suggestions show, and a tap opens or
 * closes them.
 */
public class SearchFilter extends IconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;

    public SearchFilter(AutoCompleteTextView autoCompleteView, View icon) {
        super(icon);
        this.autoCompleteView = autoCompleteView;
    }

    @Override
    public void onIconClicked() {
        // A tap toggles the suggestions: open ones close and closed ones open, whatever the text.
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.showDropDown();
        }
    }

    public void setIconChecked(boolean checked) {
        // Checked is shown as the view's activated state.
        view.setActivated(checked);
    }
}
