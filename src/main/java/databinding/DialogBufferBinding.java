package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the buffer dialog's layout.
 */
public final class DialogBufferBinding implements ViewBinding {
    public final LinearLayout root;
    public final Slider slider;

    public DialogBufferBinding(LinearLayout root, Slider slider) {
        this.root = root;
        this.slider = slider;
    }

    /**
     * Returns the root as a View, as ViewBinding requires; the slider is reached through its
     * field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
