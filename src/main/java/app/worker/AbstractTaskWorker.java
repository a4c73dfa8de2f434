/*
 * Base for a download task worker. The constructor names a directory after the task id, creates it
 * under the storage root if absent and stores its absolute path on the item. Subclasses supply
 * onRun and onClose. requestStop and abort change the state of the controller's item, post a
 * message to the holder's handler and drop queued message 4; abort also shuts the executor down
 * and logs the exception, and it expects controller to be set.
 */
package app.worker;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import controller.TaskController;
import model.DownloadItem;
import app.mediahandler.MessageHandler;
import app.videodownload.task.ChannelAdapterHolder;
import util.ErrorLogger;

/** Abstract base class for runtime task processing elements */
public abstract class AbstractTaskWorker {

	public final DownloadItem taskInfo;

	/** The task's URL */
	public final String name;

	/** Name of this task's directory */
	public final String dirName;

	/** Directory holding this task's files */
	public final File dir;

	public TaskController controller;

	public Map params;

	public volatile boolean finished;

	public final Object lock;

	public long lastUpdate;

	public long pause;

	public long totalBytes;

	public float progress;

	public float ratio;

	public ThreadPoolExecutor executor;

	public AbstractTaskWorker(DownloadItem task, Map params) {
		lock = new Object();
		lastUpdate = 0;
		pause = 0;
		totalBytes = 0;
		progress = 0f;
		ratio = 0f;
		finished = false;
		this.taskInfo = task;
		this.params = params;

		name = taskInfo.url;

		// The directory name comes only from the task id, so the same id always maps to the same
		// folder.
		dirName = ErrorLogger.dirNameFor(task.id);

		dir = new File(ErrorLogger.storage.root, dirName);

		if (!dir.exists()) {
			dir.mkdir();
		}

		task.absolutePath = dir.getAbsolutePath();

	}

	public abstract void onRun();

	public abstract void onClose();

	public final void requestStop() {
		if (controller == null) {
			return;
		}
		DownloadItem task = (DownloadItem) controller.item;

		// status 6 is set by abort() on error; status 5 is left alone by abort()
		if (task.taskState == 6 || task.taskState == 5) {
			return;
		}
		// Marks the item stopped with state 7 before posting message 5, so the handler sees the
		// new state.
		task.taskState = 7;
		task.stopped = true;
		ChannelAdapterHolder holder = (ChannelAdapterHolder) controller.holder;
		MessageHandler handler = holder.handler;
		handler.obtainMessage(5, task).sendToTarget();
		handler.removeMessages(4);
	}

	/**
	 * Does nothing when there is no executor or it is already shut down.
	 */
	public final void resizePool(int core, int maxx) {
		if (executor == null) {
			return;
		}
		if (executor.isShutdown()) {
			return;
		}

		// The core size may not pass the maximum, so a larger maximum goes first.
		if (maxx > executor.getMaximumPoolSize()) executor.setMaximumPoolSize(maxx);
		executor.setCorePoolSize(core);
		// Setting the maximum again also shrinks it: going from 8/8 to 2/4 lowers the core to 2
		// first, then the maximum to 4.
		executor.setMaximumPoolSize(maxx);
	}

	public final void abort(final Exception ex) {
		// A shut-down executor means abort already ran, so repeat calls stop here.
		if (executor != null && executor.isShutdown()) {
			return;
		}
		if (executor != null) executor.shutdownNow();
		final TaskController tc = controller;
		final DownloadItem task = (DownloadItem) tc.item;
		// The executor is already stopped here, but state 5 is kept, with no log or message.
		if (task.taskState == 5) {
			return;
		}
		ErrorLogger.log(ex);
		task.taskState = 6;
		ChannelAdapterHolder holder = (ChannelAdapterHolder) tc.holder;
		MessageHandler handler = holder.handler;
		handler.obtainMessage(7, task).sendToTarget();
		handler.removeMessages(4);
	}
}
