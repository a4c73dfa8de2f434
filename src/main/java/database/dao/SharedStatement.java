package database.dao;

import androidx.room.SharedSQLiteStatement;

import com.fongmi.android.tv.db.AppDatabase_Impl;

/**
 * Shared keyed or bulk statement, picked by kind; the caller binds its parameters.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // A kind not listed throws when the statement is first created.
        switch (kind) {
            case 4:
                return "DELETE FROM `Download` WHERE `key` = ?";
            case 5:
                return "DELETE FROM `Download`";
            case 9:
                // Bind cid first and then key, matching the order of the placeholders.
                return "DELETE FROM `Keep` WHERE `cid` = ? AND `key` = ?";
            case 10:
                return "DELETE FROM `Keep` WHERE `cid` = ?";
            case 11:
                return "DELETE FROM `Keep`";
            case 12:
                // The new cid goes first and the old one second: moving rows from cid 3 to 7 binds
                // 7 then 3.
                return "UPDATE `Keep` SET `cid` = ? WHERE `cid` = ?";
            case 13:
                return "DELETE FROM `Track` WHERE `key` = ?";
            default:
                throw new IllegalArgumentException("No statement for kind " + kind);
        }
    }
}
