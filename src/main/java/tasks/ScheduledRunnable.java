package tasks;

import app.mediahandler.SerialExecutor;

/** Kind 16: runs a task of a SerialExecutor, then starts the next one. */
public final class ScheduledRunnable implements Runnable {
    public final SerialExecutor owner;
    public final Runnable task;
    public final int kind;

    public ScheduledRunnable(SerialExecutor owner, Runnable task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            owner.scheduleNext();
        }
    }
}
