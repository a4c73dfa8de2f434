/*
 * A TimerTask that, each time it fires, posts a TaskRunner of kind 3 wrapping itself through
 * App.post.
 */
package app.ui;

import com.fongmi.android.tv.App;

import app.dispatch2.TaskRunner;

import java.util.TimerTask;

import timing.TaskScheduler;

public final class ActionHandler extends TimerTask {
    public final TaskScheduler owner;

    public ActionHandler(TaskScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        App.post(new TaskRunner(3, this));
    }
}
