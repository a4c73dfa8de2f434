package timer;

import app.dispatch2.ActionTask;

/**
 * Counts the time since task's state was last flagged.
 */
public class TimerHolder {
    public long elapsed;
    /**
     * The task whose state this timer follows.
     */
    public final ActionTask task;

    public TimerHolder(ActionTask task) {
        this.task = task;
    }
}
