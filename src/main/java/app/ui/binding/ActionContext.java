package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_update: the root and its description text.
 */
public final class ActionContext implements ViewBinding {
    /**
     * Stored as given; getRoot does not depend on it.
     */
    public final int kind;
    public final LinearLayout root;
    public final TextView descView;

    public ActionContext(LinearLayout root, TextView descView, int kind) {
        this.kind = kind;
        this.root = root;
        this.descView = descView;
    }

    /**
     * Returns the LinearLayout given at construction, the layout's top view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
