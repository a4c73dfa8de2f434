/*
 * Queues tasks and hands them to the wrapped executor one at a time, with active holding the task
 * currently submitted. execute starts a task only when none is active; each task is wrapped in a
 * ScheduledRunnable that receives this executor, and the next queued task starts only when
 * scheduleNext runs again.
 */
package app.mediahandler;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import executor.DefaultExecutor;
import tasks.ScheduledRunnable;

/* Runs submitted tasks one after another on the underlying executor. */
public final class SerialExecutor implements Executor {

    public final DefaultExecutor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Object lock = new Object();

    public Runnable active;

    public SerialExecutor(DefaultExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable callback) {
        synchronized (lock) {
            this.tasks.add(new ScheduledRunnable(this, callback, 16));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            // poll returns null on an empty queue, leaving active null so the next execute
            // restarts the chain.
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }
}
