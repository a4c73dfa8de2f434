package app.tasks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The extra control bar that slides in and out; opening or closing it first closes the speed list.
 */
public final class OverflowMenu {
    public final PlayerControlView player;
    public final Animator showAnimator;
    public final Animator hideAnimator;

    public OverflowMenu(PlayerControlView player, View bar) {
        this.player = player;
        // Fades through alpha only, so the bar keeps its layout space.
        this.showAnimator = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f);
        this.hideAnimator = ObjectAnimator.ofFloat(bar, "alpha", 1f, 0f);
    }

    public void close() {
        // Dismisses the speed list popup; dismissing one that is already closed does nothing.
        player.popupWindow.dismiss();
    }
}
