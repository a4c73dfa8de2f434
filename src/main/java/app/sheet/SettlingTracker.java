package app.sheet;

import android.view.View;

import app.tasks.ChannelAdapterHolder;

/**
 * Keeps a side sheet settling toward targetState, one frame at a time.
 */
public final class SettlingTracker {
    public final View view;
    public final Object behavior;
    public boolean runnablePosted;
    public int targetState;

    public SettlingTracker(View view, Object behavior) {
        this.view = view;
        this.behavior = behavior;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        // At most one frame callback is pending; a new target while one is posted only replaces
        // targetState.
        if (!runnablePosted) {
            view.postOnAnimation(new ChannelAdapterHolder(7, this));
            runnablePosted = true;
        }
    }
}
