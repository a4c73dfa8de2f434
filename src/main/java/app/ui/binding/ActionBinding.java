/*
 * Holds ready-made references to one container layout, two image views and a Material button, all
 * handed in through the constructor, so callers reach them without looking views up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {

    public final int kind;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView arrow;
    public final MaterialButton actionButton;

    public ActionBinding(LinearLayout containerView, ImageView iconView, ImageView arrowView, MaterialButton actionButtonView, int kindValue) {
        this.kind = kindValue;
        this.container = containerView;
        this.icon = iconView;
        this.arrow = arrowView;
        this.actionButton = actionButtonView;
    }

    @Override
    public View getRoot() {
        // Kind 0 and every other value return the same container, so kind never changes which view
        // is the root.
        switch (kind) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }
}
