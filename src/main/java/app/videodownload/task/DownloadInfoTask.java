/*
 * Runs one job against the download-info table, reached through the handler's owner, a
 * ChannelAdapterHolder whose store target is a DatabaseHelper. Mode 0 deletes every row in one
 * transaction. Any other mode reads all rows into DownloadItem objects, records them in the
 * holder's infoMap keyed by url, then hands each item to every registered observer.
 */
package app.videodownload.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fongmi.android.tv.ui.activity.DownloadActivity;

import java.util.ArrayList;
import java.util.Iterator;

import database.DatabaseHelper;
import app.mediahandler.MessageHandler;
import model.DownloadItem;
import observer.DownloadObserver;

public final class DownloadInfoTask implements Runnable {
    /**
     * Chooses the branch in run: 0 clears the table, and any other value, e.g. 1 or -1, loads it.
     */
    public final int mode;

    /**
     * Its owner must be a ChannelAdapterHolder, since both branches cast it without checking.
     */
    public final MessageHandler handler;

    public DownloadInfoTask(MessageHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // A writable handle is needed because rows are removed; a null handle skips the
                // work without any log.
                SQLiteDatabase db = ((DatabaseHelper) ((ChannelAdapterHolder) this.handler.owner).store.target).getWritableDatabase();
                if (db != null) {
                    // The delete runs in a transaction so the table is emptied as a single step.
                    db.beginTransaction();
                    try {
                        db.delete("video_download_info", null, null);
                        // Reached only when delete returns without throwing; endTransaction in
                        // finally then commits, and otherwise it rolls the delete back.
                        db.setTransactionSuccessful();
                    } catch (Exception err) {
                        // Failures are logged and swallowed, so the caller is never told the table
                        // was not cleared.
                        Log.w("video_downloader", "deleteAllDownloadInfos failed, exception = " + err.getMessage());
                    } finally {
                        db.endTransaction();
                    }
                }
                return;
            default:
                ChannelAdapterHolder holder = (ChannelAdapterHolder) this.handler.owner;
                // Read access is enough here; if the handle is null, the empty infos list flows
                // on, leaving the map unchanged and notifying no observer.
                SQLiteDatabase db2 = ((DatabaseHelper) holder.store.target).getReadableDatabase();
                ArrayList<DownloadItem> infos = new ArrayList<>();
                if (db2 != null) {
                    // Rows collect in a separate list so a failure midway discards them all,
                    // because infos is replaced only after the last row reads cleanly.
                    ArrayList<DownloadItem> infos2 = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        cursor = db2.query("video_download_info", null, null, null, null, null, null, null);
                        // moveToFirst returns false on an empty table, so no DownloadItem is built
                        // and infos ends up empty.
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                String url = cursor.getString(cursor.getColumnIndex("video_url"));
                                DownloadItem info = new DownloadItem(url);
                                info.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                info.downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));
                                info.percent = cursor.getFloat(cursor.getColumnIndex("percent"));
                                info.taskState = cursor.getInt(cursor.getColumnIndex("task_state"));
                                info.videoType = cursor.getInt(cursor.getColumnIndex("video_type"));
                                info.cachedLength = cursor.getLong(cursor.getColumnIndex("cached_length"));
                                info.totalLength = cursor.getLong(cursor.getColumnIndex("total_length"));
                                info.cachedTs = cursor.getInt(cursor.getColumnIndex("cached_ts"));
                                info.totalTs = cursor.getInt(cursor.getColumnIndex("total_ts"));
                                // Only a stored value of 1 counts as completed; 0 and 2 both give
                                // false.
                                info.completed = cursor.getInt(cursor.getColumnIndex("completed")) == 1;
                                info.fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                                info.filePath = cursor.getString(cursor.getColumnIndex("file_path"));
                                info.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
                                info.coverPath = cursor.getString(cursor.getColumnIndex("cover_path"));
                                info.videoTitle = cursor.getString(cursor.getColumnIndex("video_title"));
                                info.groupName = cursor.getString(cursor.getColumnIndex("group_name"));
                                // A task stored in state 3 with a zero speed is switched to state 7.
                                if (info.taskState == 3 && Math.abs(info.speed) < 1.0E-4f) {
                                    info.taskState = 7;
                                }
                                infos2.add(info);
                            } while (cursor.moveToNext());
                        }
                        // If any getter above threw, this assignment is skipped and infos stays
                        // empty.
                        infos = infos2;
                    } catch (Exception err) {
                        Log.w("video_downloader", "getDownloadInfos failed, exception = " + err.getMessage());
                    } finally {
                        // Closed on every path, including after a failed query.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                Iterator it = infos.iterator();
                while (it.hasNext()) {
                    DownloadItem item = (DownloadItem) it.next();
                    // Keyed by url, so a later row with the same url replaces the earlier entry:
                    // two rows for one url leave one map entry, while the observers below still
                    // receive both items.
                    holder.infoMap.put(item.url, item);
                }
                for (DownloadObserver observer : holder.observers) {
                    // Every observer must be a DownloadActivity, or this cast throws
                    // ClassCastException and stops the remaining notifications.
                    DownloadActivity activity = (DownloadActivity) observer;
                    Iterator it3 = infos.iterator();
                    while (it3.hasNext()) {
                        // Each observer receives every loaded item, in the order the query
                        // returned them.
                        activity.onDownloadInfoLoaded((DownloadItem) it3.next());
                    }
                }
                return;
        }
    }
}
