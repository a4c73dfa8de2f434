/*
 * Gives typed access to a LinearLayout holding an icon, an action icon and a RecyclerView, and
 * implements ViewBinding. The variant number is stored but does not change which view getRoot
 * returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    public final ImageView actionIcon;
    public final LinearLayout container;
    public final ImageView icon;
    public final RecyclerView list;

    public ImageListBinding(LinearLayout container, ImageView icon, RecyclerView list, ImageView actionIcon, int variant) {
        this.variant = variant;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.actionIcon = actionIcon;
    }

    @Override
    public View getRoot() {
        // Each branch returns container, so any int, including negatives, yields the same root.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }
}
