package seek;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the video screen's seek row, included in a larger layout.
 */
public final class SeekBinding implements ViewBinding {
    public final View root;

    /**
     * Wraps a row that is already built; getRoot returns exactly this view.
     */
    public SeekBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
