package com.fongmi.android.tv.bean;

import android.database.Cursor;

/**
 * A saved config (a source url), keyed by its id.
 */
public class Config {
    public int id;
    public String url;

    public Config(int id, String url) {
        this.id = id;
        this.url = url;
    }

    // The saved config with this id, or null when there is none.
    public static Config find(int id) {
        try (Cursor cursor = History.db().rawQuery("SELECT url FROM Config WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? new Config(id, cursor.getString(0)) : null;
        }
    }
}
