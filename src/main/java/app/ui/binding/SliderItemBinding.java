/*
 * Binds a LinearLayout and a Material Slider, and getRoot returns the layout for every variant
 * value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class SliderItemBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    public final LinearLayout layout;
    /**
     * A Material Slider holds float values; nothing here sets its range, step or listeners.
     */
    public final Slider slider;

    public SliderItemBinding(LinearLayout layout, Slider slider, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        // Cases 0, 1 and default all return layout.
        switch (variant) {
            case 0:
                return layout;
            case 1:
                return layout;
            default:
                return layout;
        }
    }
}
