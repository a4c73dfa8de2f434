package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.List;

/**
 * A watched video row, keyed by its key, saved under the config id cid.
 */
public class History {
    public String key;
    public int cid;
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;

    public History(String key, int cid, String siteKey, String vodId, String vodName) {
        this.key = key;
        this.cid = cid;
        this.siteKey = siteKey;
        this.vodId = vodId;
        this.vodName = vodName;
    }

    public static SQLiteDatabase db() {
        return new AppDatabase_Impl(App.instance).getOpenHelper().getWritableDatabase();
    }

    // Removes this row and returns it, so callers can find it in their lists.
    public History delete() {
        db().delete("History", "key = ?", new String[]{key});
        return this;
    }

    // Stores the rows another device sent, replacing those with the same key.
    public static void sync(List<History> items) {
        SQLiteDatabase db = db();
        for (History item : items) {
            ContentValues values = new ContentValues();
            values.put("key", item.key);
            values.put("cid", item.cid);
            values.put("siteKey", item.siteKey);
            values.put("vodId", item.vodId);
            values.put("vodName", item.vodName);
            values.put("vodPic", item.vodPic);
            db.insertWithOnConflict("History", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
