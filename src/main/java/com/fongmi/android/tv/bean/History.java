package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A watched video row, keyed by its key, saved under the config id cid: the source, the episode
 * remarks and the sort order.
 */
public class History {
    public String key;
    public int cid;
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;
    public String vodFlag;
    public String vodRemarks;
    public boolean revSort;

    public History() {
    }

    public History(String key, int cid, String siteKey, String vodId, String vodName) {
        this.key = key;
        this.cid = cid;
        this.siteKey = siteKey;
        this.vodId = vodId;
        this.vodName = vodName;
    }

    public static SQLiteDatabase db() {
        // Opens a new database helper on each call; every query here goes through it.
        return new AppDatabase_Impl(App.instance).getOpenHelper().getWritableDatabase();
    }

    // The saved row with this key, or null when there is none.
    public static History find(String key) {
        // The key is bound as a parameter, not written into the SQL text.
        try (Cursor cursor = db().rawQuery("SELECT cid, siteKey, vodId, vodName, vodPic, vodFlag, vodRemarks, revSort FROM History WHERE key = ?", new String[]{key})) {
            if (!cursor.moveToFirst()) return null;
            History history = new History(key, cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            history.vodPic = cursor.getString(4);
            history.vodFlag = cursor.getString(5);
            history.vodRemarks = cursor.getString(6);
            // Stored as an integer; any non-zero value reads as true.
            history.revSort = cursor.getInt(7) != 0;
            return history;
        }
    }

    // Every saved row.
    public static List<History> get() {
        List<History> items = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT key FROM History", null)) {
            while (cursor.moveToNext()) items.add(find(cursor.getString(0)));
        }
        return items;
    }

    // Removes this row and returns it, so callers can find it in their lists.
    public History delete() {
        // Deleting a key with no row changes nothing and still returns this.
        db().delete("History", "key = ?", new String[]{key});
        return this;
    }

    // Stores the rows given (another device's, or one watched here), replacing those with the same key.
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
            values.put("vodFlag", item.vodFlag);
            values.put("vodRemarks", item.vodRemarks);
            // Stored as 1 or 0, which find reads back as a boolean.
            values.put("revSort", item.revSort ? 1 : 0);
            // REPLACE overwrites a row with the same key, so syncing the same items twice gives
            // the same table.
            db.insertWithOnConflict("History", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    // Starts at the first source's first episode.
    public void findEpisode(List<Flag> flags) {
        // With no sources the fields keep their values.
        if (flags.isEmpty()) return;
        vodFlag = flags.get(0).flag;
        // A source without episodes sets the flag but keeps the old remarks.
        if (!flags.get(0).getEpisodes().isEmpty()) vodRemarks = flags.get(0).getEpisodes().get(0).name;
    }

    public Flag getFlag() {
        // A new Flag with no episodes; it equals the real source by name only.
        return new Flag(vodFlag);
    }

    public boolean isRevSort() {
        return revSort;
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
