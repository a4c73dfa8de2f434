/*
 * Holds an already-inflated player layout as final public fields: a RelativeLayout root, the
 * buttons, text fields, frames, episode list and seek widget inside it, and two nested bindings.
 * Nothing here inflates, finds or wires views. Whoever builds the object must pass each view in
 * the exact order of the constructor's parameters. getRoot hands back the RelativeLayout, which is
 * what a caller attaches when showing this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import progress.ProgressBinding;
import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {

    /**
     * Returned by getRoot, so this RelativeLayout is the view a caller adds to a window or parent.
     */
    public final RelativeLayout root;
    /**
     * A nested binding rather than a single view, so its own widgets are reached through this
     * field's fields.
     */
    public final ScrollTextBinding scrollText;
    public final ImageView logo;
    public final LinearLayout infoRow;
    public final LinearLayout controlBar;
    public final ImageView playButton;
    public final LinearLayout timeBar;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView fullscreenButton;
    public final ImageView lockButton;
    public final FrameLayout playerFrame;
    public final RecyclerView episodeList;
    public final ImageView castButton;
    public final ImageView muteButton;
    public final FrameLayout surface;
    /**
     * Also a nested binding; its views are reached through it, not directly from this class.
     */
    public final ProgressBinding progressBinding;
    public final CustomSeekView seekView;
    public final ImageView speedButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final LinearLayout bottomBar;

    /**
     * Each parameter is stored in the field at the same position, with no null check. Many
     * neighbours share a type, such as the run of ImageViews from nextButton to lockButton or the
     * three TextViews near the end. Swapping two of them still compiles but binds the wrong
     * widgets, so argument order must match the layout exactly.
     */
    public PlayerBinding(RelativeLayout rootView, ScrollTextBinding scrollBinding, ImageView logoView, LinearLayout infoRowView, LinearLayout controlBarView, ImageView playButtonView, LinearLayout timeBarView, ImageView nextButtonView, ImageView prevButtonView, ImageView rewindButtonView, ImageView forwardButtonView, ImageView fullscreenButtonView, ImageView lockButtonView, FrameLayout playerFrameView, RecyclerView episodeListView, ImageView castButtonView, ImageView muteButtonView, FrameLayout surfaceView, ProgressBinding progressBindingView, CustomSeekView seekWidget, ImageView speedButtonView, TextView titleTextView, TextView subtitleTextView, TextView timeTextView, LinearLayout bottomBarView) {
        this.root = rootView;
        this.scrollText = scrollBinding;
        this.logo = logoView;
        this.infoRow = infoRowView;
        this.controlBar = controlBarView;
        this.playButton = playButtonView;
        this.timeBar = timeBarView;
        this.nextButton = nextButtonView;
        this.prevButton = prevButtonView;
        this.rewindButton = rewindButtonView;
        this.forwardButton = forwardButtonView;
        this.fullscreenButton = fullscreenButtonView;
        this.lockButton = lockButtonView;
        this.playerFrame = playerFrameView;
        this.episodeList = episodeListView;
        this.castButton = castButtonView;
        this.muteButton = muteButtonView;
        this.surface = surfaceView;
        this.progressBinding = progressBindingView;
        this.seekView = seekWidget;
        this.speedButton = speedButtonView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.timeText = timeTextView;
        this.bottomBar = bottomBarView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
