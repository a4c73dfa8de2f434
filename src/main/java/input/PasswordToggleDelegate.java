package input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.search.FadingPanel;

/**
 * A password field's eye icon; it is checked while the password shows.
 */
public class PasswordToggleDelegate extends FadingPanel {
    public final EditText textView;

    public PasswordToggleDelegate(EditText textView, View icon) {
        super(icon);
        this.textView = textView;
    }

    public void onToggled() {
        // Activated exactly when no password transformation is set, so call this after every
        // toggle of the field.
        view.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
