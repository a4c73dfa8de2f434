/*
 * Drives the controls-layout state from one animation's lifecycle. When the animation starts it
 * calls owner.setState(3). When it ends it sets state 1 for selectedIndex 0, or state 2 for any
 * other index. At the end it also runs a show request that was queued while the animation played,
 * by posting owner.showTask to the player view and clearing owner.pendingShow.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final ControlsLayoutManager owner;
    public final PlayerControlView player;
    /**
     * Chooses only the end state: 0 ends in state 1 and every other value ends in state 2; the
     * start behaviour is the same for all values.
     */
    public final int selectedIndex;

    public AnimatorListener(ControlsLayoutManager owner, PlayerControlView player, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.owner = owner;
        this.player = player;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.selectedIndex) {
            case 0: {
                ControlsLayoutManager owner = this.owner;
                owner.setState(1);
                // View.post defers showTask to the player's message queue, so it runs after this
                // callback returns rather than inside it. Clearing pendingShow afterwards means
                // one queued request is run once.
                if (owner.pendingShow) {
                    this.player.post(owner.showTask);
                    owner.pendingShow = false;
                    return;
                }
                return;
            }
            // Index 1 and the default branch behave identically.
            case 1: {
                ControlsLayoutManager owner = this.owner;
                owner.setState(2);
                if (owner.pendingShow) {
                    this.player.post(owner.showTask);
                    owner.pendingShow = false;
                    return;
                }
                return;
            }
            default: {
                ControlsLayoutManager owner = this.owner;
                owner.setState(2);
                if (owner.pendingShow) {
                    this.player.post(owner.showTask);
                    owner.pendingShow = false;
                    return;
                }
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.selectedIndex) {
            case 0:
                this.owner.setState(3);
                return;
            case 1:
                this.owner.setState(3);
                return;
            default:
                this.owner.setState(3);
                return;
        }
    }
}
