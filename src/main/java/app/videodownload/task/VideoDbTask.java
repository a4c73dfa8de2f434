/*
 * Runnable that performs one stored-record operation for a download item against the writable
 * database reached through the holder's store, choosing the operation from an integer action code.
 * Inserts check for an existing record under a lock on the store, updates are delegated to the
 * store, and deletes run inside a transaction matched on the item's URL.
 */
package app.videodownload.task;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import app.download.store.ActionHandler;
import model.DownloadItem;
import database.DatabaseHelper;

public final class VideoDbTask implements Runnable {
    public final ChannelAdapterHolder holder;
    public final DownloadItem item;
    public final int action;

    public VideoDbTask(ChannelAdapterHolder holder, DownloadItem item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    // 0: insert the item if it is not stored yet; 1 and 2: update it; otherwise delete it by URL
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ActionHandler store = holder.store;
                // The store's target is cast to DatabaseHelper; if no database is returned, the
                // task does nothing.
                SQLiteDatabase db = ((DatabaseHelper) store.target).getWritableDatabase();
                if (db != null) {
                    // Locking the store makes the existence check and the insert one step, so
                    // concurrent insert tasks on this store cannot both pass the check.
                    synchronized (store) {
                        // Items already saved are not inserted again.
                        if (!item.saved && !ActionHandler.taskInfoExists(db, item)) {
                            ActionHandler.insertTaskInfo(db, item);
                        }
                    }
                }
                return;
            }
            case 1:
                // Actions 1 and 2 behave identically here.
                this.holder.store.updateTaskInfo(this.item);
                return;
            case 2:
                this.holder.store.updateTaskInfo(this.item);
                return;
            default: {
                SQLiteDatabase db = ((DatabaseHelper) this.holder.store.target)
                        .getWritableDatabase();
                if (db != null) {
                    // If the delete throws, setTransactionSuccessful is skipped, the
                    // endTransaction in finally rolls back, and the failure is only logged.
                    db.beginTransaction();
                    try {
                        // Removes every row whose video_url equals the item's URL; zero matching
                        // rows is not an error.
                        db.delete("video_download_info", "video_url = ? ", new String[]{item.url});
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        Log.w("video_downloader", "deleteDownloadItemByUrl failed, exception = " + e.getMessage());
                    } finally {
                        db.endTransaction();
                    }
                }
                return;
            }
        }
    }
}
