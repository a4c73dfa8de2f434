package database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.db.AppDatabase_Impl;

/**
 * Shared DELETE or UPDATE of one row by its primary key, picked by kind: delete 4 Download,
 * 8 Keep, 10 Live, 12 Site, 14 Track; the next number updates the same row type.
 */
public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DeleteOrUpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Kinds come in pairs: an even kind deletes and the next odd kind updates the same table;
        // bind relies on that parity.
        switch (kind) {
            case 4:
                return "DELETE FROM `Download` WHERE `key` = ?";
            case 5:
                return "UPDATE OR ABORT `Download` SET `key` = ?,`name` = ?,`url` = ? WHERE `key` = ?";
            case 8:
                return "DELETE FROM `Keep` WHERE `key` = ?";
            case 9:
                // The key itself may change; UPDATE OR ABORT stops the statement if the new key
                // clashes with another row.
                return "UPDATE OR ABORT `Keep` SET `key` = ?,`cid` = ?,`siteKey` = ?,`vodId` = ?,`vodName` = ?,`vodPic` = ? WHERE `key` = ?";
            case 10:
                // Live rows are keyed by name and Track rows by id; bindKey must name the same
                // column.
                return "DELETE FROM `Live` WHERE `name` = ?";
            case 11:
                return "UPDATE OR ABORT `Live` SET `name` = ?,`url` = ? WHERE `name` = ?";
            case 12:
                return "DELETE FROM `Site` WHERE `key` = ?";
            case 13:
                return "UPDATE OR ABORT `Site` SET `key` = ?,`name` = ? WHERE `key` = ?";
            case 14:
                return "DELETE FROM `Track` WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `Track` SET `id` = ?,`key` = ?,`type` = ?,`name` = ? WHERE `id` = ?";
            default:
                // Thrown when the statement is first created, not when the adapter is built.
                throw new IllegalArgumentException("No delete or update for kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object row) {
        // Odd kinds update: the new values first, then the key the WHERE clause names.
        int count = kind % 2 == 1 ? InsertAdapter.bindRow(stmt, row) : 0;
        // Deletes bind the key at 1; for kind 9, bindRow fills 1 to 6 and the Keep key goes at 7.
        InsertAdapter.bindKey(stmt, count + 1, row);
    }
}
