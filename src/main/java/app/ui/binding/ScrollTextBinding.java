/*
 * Exposes a HorizontalScrollView and twelve TextViews as final fields, with the scroll view as the
 * ViewBinding root whatever the variant. Each tab field is set from the constructor argument with
 * the same number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;

    public final HorizontalScrollView rootView;

    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;
    public final TextView tab6;
    public final TextView tab7;
    public final TextView tab8;
    public final TextView tab9;
    public final TextView tab10;
    public final TextView tab11;
    public final TextView tab12;

    public ScrollTextBinding(HorizontalScrollView scroll,
                             TextView tab1, TextView tab2, TextView tab3, TextView tab4,
                             TextView tab5, TextView tab6, TextView tab7, TextView tab8,
                             TextView tab9, TextView tab10, TextView tab11, TextView tab12,
                             int variant) {
        // variant is the last argument, after twelve TextViews of the same type, so passing tabs
        // out of order compiles silently and binds the wrong view to each number.
        this.variant = variant;
        this.rootView = scroll;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
        this.tab7 = tab7;
        this.tab8 = tab8;
        this.tab9 = tab9;
        this.tab10 = tab10;
        this.tab11 = tab11;
        this.tab12 = tab12;
    }

    @Override
    public View getRoot() {
        // Both branches return rootView, so variant never changes the root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
