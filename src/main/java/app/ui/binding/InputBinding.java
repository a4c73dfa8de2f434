/*
 * Exposes a LinearLayout and a Material TextInputEditText as final fields, with the layout
 * returned as the root. The text field is the part callers use to read or set input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    public final LinearLayout container;
    public final TextInputEditText input;

    public InputBinding(LinearLayout container, TextInputEditText input, int variant) {
        this.variant = variant;
        this.container = container;
        this.input = input;
    }

    @Override
    public View getRoot() {
        // Every case returns container, so the variant value never changes the root.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }
}
