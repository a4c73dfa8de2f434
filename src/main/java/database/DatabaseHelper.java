package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the video download database; its first column is a positive row id. */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1 of the file; the name and version together pick the database opened.
        super(context, "video_download_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already there as it is; AUTOINCREMENT never reuses
        // the id of a deleted row, so ids only grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS video_download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " video_url TEXT, mime_type TEXT, download_time BIGINT, percent REAL, task_state INTEGER,"
                + " video_type INTEGER, cached_length BIGINT, total_length BIGINT, cached_ts INTEGER,"
                + " total_ts INTEGER, completed INTEGER, file_name TEXT, file_path TEXT, cover_url TEXT,"
                + " cover_path TEXT, video_title TEXT, group_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
