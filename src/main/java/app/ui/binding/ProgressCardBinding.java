/*
 * Holds the views of a layout rooted at a FrameLayout as final fields: two
 * LinearProgressIndicators, several ImageViews and LinearLayouts, and three TextViews. getRoot
 * satisfies ViewBinding by returning that FrameLayout, and nothing else changes after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final LinearLayout actions;
    public final ImageView arrow;
    public final ImageView badge;
    public final TextView captionText;
    public final LinearLayout container;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final ImageView icon;
    public final ImageView menuIcon;
    /**
     * loader and progress share the LinearProgressIndicator type. The constructor takes progress
     * fifth and loader last, so exchanging them at the call site compiles yet drives the wrong
     * indicator.
     */
    public final LinearProgressIndicator loader;
    public final LinearLayout row;
    public final LinearProgressIndicator progress;
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProgressCardBinding(FrameLayout frame, ImageView icon, LinearLayout container,
                               ImageView badge, LinearProgressIndicator progress, LinearLayout row,
                               ImageView arrow, LinearLayout footer, LinearLayout header,
                               ImageView thumbnail, TextView titleText, TextView subtitleText,
                               TextView captionText, LinearLayout actions, ImageView menuIcon,
                               LinearProgressIndicator loader) {
        // The parameters alternate ImageViews and LinearLayouts, so each position must match
        // exactly. The compiler only catches a view passed where a different type is expected, not
        // a swap between two views of the same type.
        this.rootView = frame;
        this.icon = icon;
        this.container = container;
        this.badge = badge;
        this.progress = progress;
        this.row = row;
        this.arrow = arrow;
        this.footer = footer;
        this.header = header;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actions = actions;
        this.menuIcon = menuIcon;
        this.loader = loader;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout passed in as frame.
        return rootView;
    }
}
