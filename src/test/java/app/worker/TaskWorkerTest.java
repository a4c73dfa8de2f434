package app.worker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import app.videodownload.task.ChannelAdapterHolder;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class TaskWorkerTest {
    final ChannelAdapterHolder manager = new ChannelAdapterHolder(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
    final model.DownloadItem item = new model.DownloadItem("http://h/w.m3u8");

    {
        // Every database call returns null, so the worker runs without real storage.
        manager.database = (database.DownloadDatabase) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {database.DownloadDatabase.class}, (p, m, a) -> null);
    }

    TaskWorker start() {
        TaskWorker worker = new TaskWorker(item, new java.util.HashMap());
        worker.controller = new controller.TaskController();
        worker.controller.item = item;
        worker.controller.holder = manager;
        // onRun creates the download directory and moves the item to state 3.
        worker.onRun();
        return worker;
    }

    @Test
    public void workerMakesItsDirectoryAndResizesItsPool() {
        TaskWorker worker = start();
        assertTrue(new java.io.File(item.absolutePath).isDirectory());
        assertEquals(worker.dir.getAbsolutePath(), item.absolutePath);
        assertEquals(3, item.taskState);
        // The arguments are core size then maximum size.
        worker.resizePool(2, 4);
        assertEquals(4, worker.executor.getMaximumPoolSize());
        assertEquals(2, worker.executor.getCorePoolSize());
        worker.onClose();
        // After onClose, a resize no longer changes the pool.
        worker.resizePool(3, 5);
        assertEquals(2, worker.executor.getCorePoolSize());
    }

    @Test
    public void stopAndAbortPostTheirStates() {
        TaskWorker worker = start();
        // A stop sets state 7 and the stopped flag, and posts message 5 but not 4.
        worker.requestStop();
        assertEquals(7, item.taskState);
        assertTrue(item.stopped);
        assertTrue(manager.handler.hasMessages(5));
        assertFalse(manager.handler.hasMessages(4));
        worker.abort(new Exception("io"));
        assertTrue(worker.executor.isShutdown());
        assertEquals(6, item.taskState);
        assertTrue(manager.handler.hasMessages(7));
        shadowOf(Looper.getMainLooper()).idle();
        item.taskState = 3;
        // A second abort on the same worker changes nothing, even after the state is reset.
        worker.abort(new Exception("again"));
        assertEquals(3, item.taskState);
        TaskWorker unstarted = new TaskWorker(item, new java.util.HashMap());
        unstarted.controller = worker.controller;
        // A worker that never ran and has no pool still aborts to state 6.
        unstarted.abort(new Exception("no pool"));
        assertEquals(6, item.taskState);
        shadowOf(Looper.getMainLooper()).idle();
        TaskWorker finished = start();
        // With the item in state 5, both stop and abort leave it as is and post no message 7.
        item.taskState = 5;
        finished.requestStop();
        finished.abort(new Exception("late"));
        assertEquals(5, item.taskState);
        assertFalse(manager.handler.hasMessages(7));
    }
}
