package app.worker;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.mediahandler.MessageHandler;
import app.videodownload.task.ChannelAdapterHolder;
import model.DownloadItem;

/** A download worker: starting opens its pool and reports the item started; closing shuts the pool. */
public final class TaskWorker extends AbstractTaskWorker {

    public TaskWorker(DownloadItem task, Map params) {
        super(task, params);
    }

    @Override
    public void onRun() {
        // One thread with an unbounded queue, so this item's work runs in order, one piece at a
        // time.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        // State 3 is set before message 3 is sent, so the handler finds the item already started.
        taskInfo.taskState = 3;
        ((MessageHandler) ((ChannelAdapterHolder) controller.holder).handler).obtainMessage(3, taskInfo).sendToTarget();
    }

    @Override
    public void onClose() {
        // shutdown lets queued work finish; finished marks the worker done at once.
        finished = true;
        if (executor != null) {
            executor.shutdown();
        }
    }
}
