package concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed group of worker threads; idle workers end after a minute.
 */
public class WorkerGroup extends ThreadPoolExecutor {
    public WorkerGroup(int size) {
        super(size, size, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Core threads may time out as well, so a group idle for 60 seconds holds no threads; the
        // queue is unbounded.
        allowCoreThreadTimeOut(true);
    }
}
