/*
 * Wraps two RecyclerViews and uses the start list as the root for every variant. The end list is
 * held only as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    public final RecyclerView listEnd;
    public final RecyclerView listStart;

    public RecyclerListBinding(RecyclerView listStart, RecyclerView listEnd, int variant) {
        this.variant = variant;
        this.listStart = listStart;
        this.listEnd = listEnd;
    }

    @Override
    public View getRoot() {
        // All three branches return listStart, so variant 0, 1 or any other value gives the same
        // root.
        switch (variant) {
            case 0:
                return listStart;
            case 1:
                return listStart;
            default:
                return listStart;
        }
    }
}
