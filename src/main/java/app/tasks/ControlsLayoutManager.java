package app.tasks;

import android.animation.ValueAnimator;

/**
 * Hides the control bars with animators and keeps the resulting state: 1 only the progress shows,
 * 2 all hidden, 3 animating. A show asked for while animating waits in showTask.
 */
public final class ControlsLayoutManager {
    /**
     * Both animators run a value from 1 down to 0.
     */
    public final ValueAnimator hideMainBarAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final ValueAnimator hideAllBarsAnimator = ValueAnimator.ofFloat(1f, 0f);
    public int state;
    public boolean pendingShow;
    public Runnable showTask;

    public ControlsLayoutManager(PlayerControlView view) {
        hideMainBarAnimator.addListener(new AnimatorListener(this, view, 0));
        hideAllBarsAnimator.addListener(new AnimatorListener(this, view, 1));
    }

    /**
     * Stores the state only; no animator is started or stopped here.
     */
    public void setState(int state) {
        this.state = state;
    }
}
