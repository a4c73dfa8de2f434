package executor;

import java.util.concurrent.Executor;

/** Runs tasks on the given executor. */
public final class DefaultExecutor implements Executor {
    public final Executor pool;

    public DefaultExecutor(Executor pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable task) {
        // Hands the task straight to pool; no queueing or thread choice happens here.
        pool.execute(task);
    }
}
