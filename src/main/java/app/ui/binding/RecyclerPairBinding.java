/*
 * Keeps two CustomRecyclerView references with the left list as the root. The variant is recorded
 * but never changes what getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    public final CustomRecyclerView leftList;
    public final CustomRecyclerView rightList;

    public RecyclerPairBinding(CustomRecyclerView left, CustomRecyclerView right, int variant) {
        this.variant = variant;
        this.leftList = left;
        this.rightList = right;
    }

    @Override
    public View getRoot() {
        // Cases 0, 1 and default all return leftList; rightList is never returned as the root.
        switch (variant) {
            case 0:
                return leftList;
            case 1:
                return leftList;
            default:
                return leftList;
        }
    }
}
