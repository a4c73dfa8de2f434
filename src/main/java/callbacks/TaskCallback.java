package callbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs database work off the handler's thread, one task at a time in order. */
public final class TaskCallback {
    /**
     * One daemon thread runs tasks in submit order and does not keep the process alive.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "video_download_db");
        thread.setDaemon(true);
        return thread;
    });

    public static void dispatch(Runnable task) {
        executor.execute(task);
    }
}
