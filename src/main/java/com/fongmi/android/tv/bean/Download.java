package com.fongmi.android.tv.bean;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A download row, keyed by its key.
 */
public class Download {
    public String key;
    public String name;
    public String url;

    // Every saved row.
    public static List<Download> get() {
        List<Download> items = new ArrayList<>();
        // Null selection arguments, since the query has no placeholders.
        try (Cursor cursor = History.db().rawQuery("SELECT key, name, url FROM Download", null)) {
            // An empty table gives an empty list, never null.
            while (cursor.moveToNext()) {
                Download download = new Download();
                download.key = cursor.getString(0);
                download.name = cursor.getString(1);
                download.url = cursor.getString(2);
                items.add(download);
            }
        }
        return items;
    }
}
