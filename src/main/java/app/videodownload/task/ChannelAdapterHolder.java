package app.videodownload.task;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.store.ActionHandler;
import app.mediahandler.MessageHandler;
import database.DatabaseHelper;
import database.DownloadDatabase;
import model.DownloadItem;
import observer.DownloadObserver;

/**
 * The video download manager: the stored records, every known item by URL, the screens told of
 * loaded records, the running items and the handler of their state messages.
 */
public final class ChannelAdapterHolder {
    public final ActionHandler store;
    /**
     * Keyed by URL, so each URL has at most one item.
     */
    public final ConcurrentHashMap<String, DownloadItem> infoMap = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists can be iterated safely while other threads add or remove items.
     */
    public final CopyOnWriteArrayList<DownloadObserver> observers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<DownloadItem> queue = new CopyOnWriteArrayList<>();
    public final MessageHandler handler;
    /** Told of each state change of an item. */
    public DownloadDatabase database;

    public ChannelAdapterHolder(Context context, Looper looper) {
        store = new ActionHandler(new DatabaseHelper(context));
        // Modes 0 to 4 of MessageHandler have other roles; 5 handles the download messages.
        handler = new MessageHandler(this, looper, 5);
    }

    /** An item that paused, failed or finished leaves the running queue. */
    public void onFinish(DownloadItem item) {
        // Removes by equals; an item not in the queue leaves the queue unchanged.
        queue.remove(item);
    }
}
