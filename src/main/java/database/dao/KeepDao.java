/*
 * Writes Keep records with the same pattern: helpers built over one AppDatabase_Impl in the
 * constructor, and delete, insert and insertOrUpdate each wrapping a single helper call in its own
 * transaction. A helper that throws skips setTransactionSuccessful, so endTransaction discards the
 * change.
 */
package database.dao;

import base.BaseDao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase_Impl;

public final class KeepDao extends BaseDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfKeep;
    public final DeleteOrUpdateAdapter __deleteAdapterOfKeep;
    public final SharedStatement __preparedStmtOfDelete;
    public final SharedStatement __preparedStmtOfDeleteAll;
    public final SharedStatement __preparedStmtOfClear;
    public final SharedStatement __preparedStmtOfUpdate;

    /**
     * The adapters and shared statements all target the database passed in; __updateAdapter comes
     * from the superclass rather than this class.
     */
    public KeepDao(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfKeep = new InsertAdapter(database, 4);
        this.__deleteAdapterOfKeep = new DeleteOrUpdateAdapter(database, 8);
        this.__updateAdapter = new DeleteOrUpdateAdapter(database, 9);
        this.__preparedStmtOfDelete = new SharedStatement(database, 9);
        this.__preparedStmtOfDeleteAll = new SharedStatement(database, 10);
        this.__preparedStmtOfClear = new SharedStatement(database, 11);
        this.__preparedStmtOfUpdate = new SharedStatement(database, 12);
    }

    @Override
    public final void delete(Object item) {
        Keep keep = (Keep) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfKeep.handle(keep);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Long insert(Object item) {
        // A null item passes the cast and reaches the insert adapter; an item of any other type
        // throws before a transaction starts.
        Keep keep = (Keep) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Long result;
        try {
            result = this.__insertAdapterOfKeep.insertAndReturnId(keep);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        // The returned Long is whatever insertAndReturnId produced, handed back only after
        // endTransaction has closed the transaction.
        return result;
    }

    // Runs the inherited implementation inside one transaction.
    @Override
    public final void insertOrUpdate(Object item) {
        Keep keep = (Keep) item;
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(keep);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
