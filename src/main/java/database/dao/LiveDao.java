/*
 * Writes Live records: the constructor creates insert, delete and update adapters over one
 * AppDatabase_Impl, and each override casts its Object argument to Live and runs one adapter call,
 * or the inherited insertOrUpdate, inside a transaction that commits only if that call returns.
 */
package database.dao;

import base.BaseDao;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.db.AppDatabase_Impl;

public final class LiveDao extends BaseDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfLive;
    public final DeleteOrUpdateAdapter __deleteAdapterOfLive;

    public LiveDao(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfLive = new InsertAdapter(database, 5);
        this.__deleteAdapterOfLive = new DeleteOrUpdateAdapter(database, 10);
        this.__updateAdapter = new DeleteOrUpdateAdapter(database, 11);
    }

    @Override
    public final void delete(Object item) {
        Live live = (Live) item;
        // The guard runs before beginTransaction, so a failed check leaves no transaction open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfLive.handle(live);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Long insert(Object item) {
        Live live = (Live) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Long result;
        try {
            result = this.__insertAdapterOfLive.insertAndReturnId(live);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        // result holds the value from insertAndReturnId once the transaction has ended with a
        // commit.
        return result;
    }

    // Runs the inherited implementation inside one transaction.
    @Override
    public final void insertOrUpdate(Object item) {
        Live live = (Live) item;
        this.__db.beginTransaction();
        try {
            // Every statement the superclass method issues commits together, or all are rolled
            // back if it throws.
            super.insertOrUpdate(live);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
