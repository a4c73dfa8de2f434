package input;

import android.view.View;
import android.widget.EditText;

import app.search.FadingPanel;

/**
 * A text field's clear icon; it hides once the text is cleared.
 */
public class ClearTextDelegate extends FadingPanel {
    public final EditText editText;

    public ClearTextDelegate(EditText editText, View icon) {
        super(icon);
        this.editText = editText;
    }

    public void onTextCleared() {
        // INVISIBLE rather than GONE, so the icon keeps its space and the field does not shift.
        view.setVisibility(View.INVISIBLE);
    }
}
