/*
 * Writes Site records the same way as the other DAOs: adapters built over one AppDatabase_Impl,
 * and each override wrapping one write in a transaction closed in finally, so the transaction ends
 * whether the write succeeds or throws.
 */
package database.dao;

import base.BaseDao;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;

public final class SiteDao extends BaseDao {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfSite;
    public final DeleteOrUpdateAdapter __deleteAdapterOfSite;

    public SiteDao(AppDatabase_Impl database) {
        __db = database;
        __insertAdapterOfSite = new InsertAdapter(database, 6);
        // Delete and update use separate DeleteOrUpdateAdapter instances; the update one is stored
        // in the inherited __updateAdapter.
        __deleteAdapterOfSite = new DeleteOrUpdateAdapter(database, 12);
        __updateAdapter = new DeleteOrUpdateAdapter(database, 13);
    }

    @Override
    public final void delete(Object item) {
        Site site = (Site) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs while the transaction is open; if it throws, setTransactionSuccessful is
            // skipped and the delete is rolled back.
            this.__deleteAdapterOfSite.handle(site);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Long insert(Object item) {
        Site site = (Site) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        Long result;
        try {
            result = this.__insertAdapterOfSite.insertAndReturnId(site);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return result;
    }

    // Runs the inherited implementation inside one transaction.
    @Override
    public final void insertOrUpdate(Object item) {
        Site site = (Site) item;
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(site);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
