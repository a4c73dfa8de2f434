package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

/**
 * The app's database over Android's SQLite; its tables hold the row types the DAOs write.
 */
public class AppDatabase_Impl extends RoomDatabase {
    public static final String NAME = "tv.db";
    /**
     * The schema is built only when the file is first created; a version change runs onUpgrade,
     * which leaves the tables as they are.
     */
    public static final int VERSION = 1;

    // One table per row type; column names are the rows' field names.
    public static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `url` TEXT)",
        "CREATE TABLE IF NOT EXISTS `History` (`key` TEXT NOT NULL, `cid` INTEGER NOT NULL, `siteKey` TEXT, `vodId` TEXT, `vodName` TEXT, `vodPic` TEXT, `vodFlag` TEXT, `vodRemarks` TEXT, `revSort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `Download` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `Keep` (`key` TEXT NOT NULL, `cid` INTEGER NOT NULL, `siteKey` TEXT, `vodId` TEXT, `vodName` TEXT, `vodPic` TEXT, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `Live` (`name` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`name`))",
        "CREATE TABLE IF NOT EXISTS `Site` (`key` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `Track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `type` INTEGER NOT NULL, `name` TEXT)",
    };

    public AppDatabase_Impl(Context context) {
        // The helper opens tv.db on first use; onCreate runs only when the file is new.
        super(new SQLiteOpenHelper(context, NAME, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // IF NOT EXISTS keeps each statement harmless when its table is already there.
                for (String sql : SCHEMA) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}
