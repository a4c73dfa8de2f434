package progress;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the player controls' progress row, included in a larger layout.
 */
public final class ProgressBinding implements ViewBinding {
    public final View root;

    public ProgressBinding(View root) {
        // The included row's own view, not the root of the larger layout.
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
