/*
 * Writes Download records through helpers bound to one AppDatabase_Impl: the constructor builds
 * the adapters and shared statements, and each write method runs one helper between
 * beginTransaction and endTransaction. Work commits only once setTransactionSuccessful is reached,
 * so a helper that throws leaves endTransaction to roll back. deleteByKey instead borrows a shared
 * statement, binds the key and returns the statement afterwards.
 */
package database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import base.BaseDao;

import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.db.AppDatabase_Impl;

public final class DownloadDao extends BaseDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfDownload;
    public final DeleteOrUpdateAdapter __deleteAdapterOfDownload;
    public final SharedStatement __preparedStmtOfDeleteByKey;
    public final SharedStatement __preparedStmtOfDeleteAll;

    /**
     * Every helper receives the same database, so its writes fall inside the transactions opened
     * below; __updateAdapter is an inherited field, not one declared in this class.
     */
    public DownloadDao(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfDownload = new InsertAdapter(database, 2);
        this.__deleteAdapterOfDownload = new DeleteOrUpdateAdapter(database, 4);
        this.__updateAdapter = new DeleteOrUpdateAdapter(database, 5);
        this.__preparedStmtOfDeleteByKey = new SharedStatement(database, 4);
        this.__preparedStmtOfDeleteAll = new SharedStatement(database, 5);
    }

    @Override
    public final void delete(Object item) {
        // Casting before the transaction opens means an item of another type throws
        // ClassCastException with nothing left to roll back.
        Download download = (Download) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfDownload.handle(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Long insert(Object item) {
        Download download = (Download) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Long result;
        try {
            result = this.__insertAdapterOfDownload.insertAndReturnId(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        // Reached only when insertAndReturnId and the success mark both completed; otherwise the
        // exception propagates after endTransaction has run.
        return result;
    }

    public final void deleteByKey(String key) {
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfDeleteByKey;
        SupportSQLiteStatement stmt = statement.acquire();
        // bindString rejects null, so a null key is bound as SQL NULL.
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
            // Releasing in finally hands the statement back even when the delete throws, so later
            // calls can reuse it.
            statement.release(stmt);
        }
    }

    // Runs the inherited implementation inside one transaction.
    @Override
    public final void insertOrUpdate(Object item) {
        Download download = (Download) item;
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
