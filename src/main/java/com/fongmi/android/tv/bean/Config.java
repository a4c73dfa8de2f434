package com.fongmi.android.tv.bean;

import android.database.Cursor;

/**
 * A saved config source, keyed by its id: its type (0 = video sources) and URL.
 */
public class Config {
    public int id;
    private final int type;
    public String url;

    public Config(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    // The saved config with this id, or null when there is none.
    public static Config find(int id) {
        // The id is bound as a parameter, not written into the SQL text.
        try (Cursor cursor = History.db().rawQuery("SELECT type, url FROM Config WHERE id = ?", new String[]{String.valueOf(id)})) {
            if (!cursor.moveToFirst()) return null;
            Config config = new Config(cursor.getInt(0), cursor.getString(1));
            // The query does not return the id, so it is copied from the argument.
            config.id = id;
            return config;
        }
    }
}
