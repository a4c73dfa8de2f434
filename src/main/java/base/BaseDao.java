package base;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Base of the row DAOs: each DAO inserts and deletes its row type; insertOrUpdate is shared.
 */
public abstract class BaseDao {
    // The update statement of the DAO's row type, handed on by the DAO's constructor.
    protected EntityDeletionOrUpdateAdapter<Object> __updateAdapter;

    public abstract Long insert(Object item);

    public abstract void delete(Object item);

    /**
     * Inserts the row, or updates it when its key is already there (insert gives -1), in the
     * caller's transaction.
     */
    public void insertOrUpdate(Object item) {
        // -1 means the insert did not write because the key exists; the update then writes the row
        // in place.
        if (insert(item) == -1) __updateAdapter.handle(item);
    }
}
