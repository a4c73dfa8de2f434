package com.fongmi.android.tv.bean;

import android.database.Cursor;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import database.dao.KeepDao;

import java.util.ArrayList;
import java.util.List;

/**
 * A kept (favourite) video row, keyed by its key, saved under the config id cid.
 */
public class Keep {
    public String key;
    public int cid;
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;

    // Every saved row.
    public static List<Keep> get() {
        List<Keep> items = new ArrayList<>();
        // The column order in this query fixes the indexes read below: 0 key, 1 cid, 2 siteKey, 3
        // vodId, 4 vodName, 5 vodPic.
        try (Cursor cursor = History.db().rawQuery("SELECT key, cid, siteKey, vodId, vodName, vodPic FROM Keep", null)) {
            // The cursor closes when the try ends, even on an exception. An empty table gives an
            // empty list, never null.
            while (cursor.moveToNext()) {
                Keep keep = new Keep();
                keep.key = cursor.getString(0);
                keep.cid = cursor.getInt(1);
                keep.siteKey = cursor.getString(2);
                keep.vodId = cursor.getString(3);
                keep.vodName = cursor.getString(4);
                keep.vodPic = cursor.getString(5);
                items.add(keep);
            }
        }
        return items;
    }

    // Removes this row and returns it, so callers can find it in their lists.
    public Keep delete() {
        // Each call opens its own KeepDao on a new database object.
        new KeepDao(new AppDatabase_Impl(App.instance)).delete(this);
        return this;
    }

    public int getCid() {
        return cid;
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
