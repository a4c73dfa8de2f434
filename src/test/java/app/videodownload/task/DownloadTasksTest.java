package app.videodownload.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fongmi.android.tv.StartApp.open;
import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.DownloadActivity;
import java.lang.reflect.Proxy;
import java.util.*;
import org.eclipse.jetty.client.AbstractHttpConnection;
import org.eclipse.jetty.client.HttpExchange;
import org.eclipse.jetty.client.HttpEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.download.store.ActionHandler;
import model.DownloadItem;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DownloadTasksTest {
    final List<String> calls = new ArrayList<>();
    final ChannelAdapterHolder manager = new ChannelAdapterHolder(RuntimeEnvironment.getApplication(), Looper.getMainLooper());

    {
        // Records the name of each database call. Every call returns null, so a method with a
        // primitive return type would throw a NullPointerException.
        manager.database = (database.DownloadDatabase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {database.DownloadDatabase.class}, (p, m, a) -> calls.add(m.getName()) ? null : null);
    }

    android.database.sqlite.SQLiteDatabase db() {
        return ((database.DatabaseHelper) manager.store.target).getReadableDatabase();
    }

    long rows() {
        return DatabaseUtils.queryNumEntries(db(), "video_download_info");
    }

    void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for an empty task on the callback executor, so work queued there before it can
        // run. Then it idles again for what that work posted back.
        callbacks.TaskCallback.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoDbTaskSavesUpdatesAndDeletes() {
        DownloadItem item = new DownloadItem("http://h/v.m3u8");
        new VideoDbTask(manager, item, 0).run();
        // Saving the same item twice still leaves one row.
        new VideoDbTask(manager, item, 0).run();
        assertTrue(item.saved);
        assertEquals(1, rows());
        item.taskState = 5;
        item.completed = true;
        // As the assertions show, mode 0 saves, 2 updates and 3 deletes the item's row.
        new VideoDbTask(manager, item, 2).run();
        assertEquals(5, DatabaseUtils.longForQuery(db(), "SELECT task_state FROM video_download_info WHERE completed = 1", null));
        new VideoDbTask(manager, item, 3).run();
        assertEquals(0, rows());
        // With the table gone, the info query fails, and infoMap is expected to stay empty instead
        // of the task throwing.
        db().execSQL("DROP TABLE video_download_info");
        new DownloadInfoTask(manager.handler, 1).run();
        assertTrue(manager.infoMap.isEmpty());
    }

    String rows(DownloadActivity screen) {
        String text = "";
        for (int i = 0; i < screen.binding.list.getChildCount(); i++) text += ((TextView) screen.binding.list.getChildAt(i)).getText() + ";";
        return text;
    }

    @Test
    public void downloadScreenListsBothStoresFollowsStatesAndClears() throws Exception {
        // An entry in the other store, which must be listed after the task entries.
        History.db().execSQL("INSERT INTO Download VALUES (?, ?, ?)", new Object[]{"d", "Saved", "http://h/f"});
        DownloadItem film = new DownloadItem("http://h/a"), show = new DownloadItem("http://h/b");
        film.videoTitle = "Film";
        show.videoTitle = "Show";
        ActionHandler.insertTaskInfo(db(), film);
        DownloadActivity screen = open(DownloadActivity.class);
        settle();
        assertEquals("Film 0%;Saved;", rows(screen));
        screen.manager.handler.obtainMessage(2, show).sendToTarget();
        // The message holds the item itself, so a percent set after obtainMessage but before
        // handling is what gets shown.
        show.percent = 50;
        screen.manager.handler.obtainMessage(4, show).sendToTarget();
        settle();
        assertEquals("Film 0%;Show 50%;Saved;", rows(screen));
        show.percent = 100;
        screen.manager.handler.obtainMessage(6, show).sendToTarget();
        settle();
        assertEquals("Film 0%;Show 100%;Saved;", rows(screen));
        assertEquals(2, rows());
        screen.binding.clearButton.performClick();
        screen.binding.clearButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, rows() + DatabaseUtils.queryNumEntries(History.db(), "Download"));
        assertEquals("", rows(screen));
        assertEquals(View.GONE, screen.binding.clearButton.getVisibility());
        // A freshly opened screen stays empty, which shows the clear reached both databases and
        // not just the list.
        screen = open(DownloadActivity.class);
        settle();
        assertEquals("", rows(screen));
    }

    @Test
    public void downloadEventsReachListenerAndStore() throws Exception {
        DownloadItem item = new DownloadItem("http://h/c");
        manager.queue.add(item);
        manager.handler.obtainMessage(2, item).sendToTarget();
        settle();
        assertEquals(1, rows());
        item.percent = 40f;
        manager.handler.obtainMessage(4, item).sendToTarget();
        settle();
        item.percent = 80f;
        manager.handler.obtainMessage(4, item).sendToTarget();
        settle();
        // The stored percent stays at 40 after the second event, so not every progress update is
        // written.
        assertEquals(40f, (float) DatabaseUtils.longForQuery(db(), "SELECT percent FROM video_download_info", null), 0f);
        new InfoFetchListener(manager, new HashMap(), item).handleInfoFailure(new FetchException("no info"));
        settle();
        assertEquals(6, item.taskState);
        // The exact sequence of calls on the proxied database.
        assertEquals(List.of("onComplete", "onSpeed", "onSpeed", "onCancel"), calls);
        assertFalse(manager.queue.contains(item));
    }

    @Test
    public void responseListenerRestoresTheWrappedListener() {
        Exception[] failed = new Exception[1];
        HttpEventListener wrapped = (HttpEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {HttpEventListener.class}, (p, m, a) -> {
                    // Listener methods with no arguments arrive with a null array.
                    if (a != null && a[0] instanceof Exception) failed[0] = (Exception) a[0];
                    return null;
                });
        HttpExchange exchange = new HttpExchange();
        exchange.setEventListener(wrapped);
        AbstractHttpConnection connection = new AbstractHttpConnection();
        InfoFetchListener listener = new InfoFetchListener(connection, exchange);
        exchange.setEventListener(listener);
        // Completion puts the wrapped listener back, sets status 4 and resets the parser once.
        listener.onResponseComplete();
        assertSame(wrapped, exchange.getEventListener());
        assertEquals(4, exchange.status);
        assertEquals(1, connection._parser.resets);
        exchange.setEventListener(listener);
        IllegalStateException error = new IllegalStateException();
        // A connection failure also restores the wrapped listener and hands it the same exception.
        listener.onConnectionFailed(error);
        assertSame(wrapped, exchange.getEventListener());
        assertSame(error, failed[0]);
    }
}
