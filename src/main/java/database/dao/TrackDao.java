/*
 * Writes Track records over one AppDatabase_Impl. insert casts and forwards to insertTrack, which
 * wraps the insert adapter in a transaction; deleteByKey borrows a shared statement, binds the
 * key, runs it inside a transaction and releases it.
 */
package database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import base.BaseDao;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase_Impl;

public final class TrackDao extends BaseDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfTrack;
    public final DeleteOrUpdateAdapter __deleteAdapterOfTrack;
    public final SharedStatement __preparedStmtOfDeleteByKey;

    public TrackDao(AppDatabase_Impl database) {
        this.__db = database;
        new InsertAdapter(database, 7);
        this.__insertAdapterOfTrack = new InsertAdapter(database, 8);
        this.__deleteAdapterOfTrack = new DeleteOrUpdateAdapter(database, 14);
        this.__updateAdapter = new DeleteOrUpdateAdapter(database, 15);
        // Unlike the adapters, this statement is borrowed and released on each call to
        // deleteByKey.
        this.__preparedStmtOfDeleteByKey = new SharedStatement(database, 13);
    }

    @Override
    public final void delete(Object item) {
        Track track = (Track) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfTrack.handle(track);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final Long insertTrack(Track track) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Long result;
        try {
            result = this.__insertAdapterOfTrack.insertAndReturnId(track);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return result;
    }

    @Override
    public final Long insert(Object item) {
        // The cast keeps the inherited Object signature while insertTrack does the work; a
        // non-Track argument throws ClassCastException.
        return insertTrack((Track) item);
    }

    public final void deleteByKey(String key) {
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfDeleteByKey;
        SupportSQLiteStatement stmt = statement.acquire();
        // Parameter 1 gets SQL NULL for a null key because bindString does not take null.
        if (key == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, key);
        }
        try {
            this.__db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement after the transaction has already ended,
            // even on failure.
            statement.release(stmt);
        }
    }
}
