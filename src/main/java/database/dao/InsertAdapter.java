package database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase_Impl;

/**
 * Shared INSERT for one row type, picked by kind: 2 Download, 4 Keep, 5 Live, 6 Site, 7 and 8
 * Track (7 replaces a row already there). Otherwise a row already there is left as it is and
 * insertAndReturnId gives -1.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Only the SQL depends on kind; the bound columns come from the row's type, so kind and
        // row must name the same table.
        switch (kind) {
            case 2:
                return "INSERT OR IGNORE INTO `Download` (`key`,`name`,`url`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `Keep` (`key`,`cid`,`siteKey`,`vodId`,`vodName`,`vodPic`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `Live` (`name`,`url`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `Site` (`key`,`name`) VALUES (?,?)";
            case 7:
                // nullif turns an id of 0 into NULL, so SQLite assigns a new id; an id of 5
                // replaces row 5.
                return "INSERT OR REPLACE INTO `Track` (`id`,`key`,`type`,`name`) VALUES (nullif(?, 0),?,?,?)";
            case 8:
                // Same as 7, but an existing id leaves the old row in place.
                return "INSERT OR IGNORE INTO `Track` (`id`,`key`,`type`,`name`) VALUES (nullif(?, 0),?,?,?)";
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object row) {
        bindRow(stmt, row);
    }

    /**
     * Binds every column of the row, in table order from index 1, and returns how many it bound.
     */
    static int bindRow(SupportSQLiteStatement stmt, Object row) {
        // Types are tried in this order; a row that is none of the first four is cast to Track and
        // throws ClassCastException if it is not one.
        if (row instanceof Download) {
            Download download = (Download) row;
            bindText(stmt, 1, download.key);
            bindText(stmt, 2, download.name);
            bindText(stmt, 3, download.url);
            return 3;
        }
        if (row instanceof Keep) {
            Keep keep = (Keep) row;
            bindText(stmt, 1, keep.key);
            // The int cid is bound as a long.
            stmt.bindLong(2, keep.cid);
            bindText(stmt, 3, keep.siteKey);
            bindText(stmt, 4, keep.vodId);
            bindText(stmt, 5, keep.vodName);
            bindText(stmt, 6, keep.vodPic);
            return 6;
        }
        if (row instanceof Live) {
            Live live = (Live) row;
            bindText(stmt, 1, live.name);
            bindText(stmt, 2, live.url);
            return 2;
        }
        if (row instanceof Site) {
            Site site = (Site) row;
            bindText(stmt, 1, site.key);
            bindText(stmt, 2, site.name);
            return 2;
        }
        Track track = (Track) row;
        // An id of 0 becomes NULL through nullif in the insert SQL.
        stmt.bindLong(1, track.id);
        bindText(stmt, 2, track.key);
        stmt.bindLong(3, track.type);
        bindText(stmt, 4, track.name);
        return 4;
    }

    /**
     * Binds the row's primary key at index.
     */
    static void bindKey(SupportSQLiteStatement stmt, int index, Object row) {
        // The type order and key columns match bindRow and the WHERE clauses of
        // DeleteOrUpdateAdapter.
        if (row instanceof Download) bindText(stmt, index, ((Download) row).key);
        else if (row instanceof Keep) bindText(stmt, index, ((Keep) row).key);
        else if (row instanceof Live) bindText(stmt, index, ((Live) row).name);
        else if (row instanceof Site) bindText(stmt, index, ((Site) row).key);
        else stmt.bindLong(index, ((Track) row).id);
    }

    /**
     * bindString does not take null, so null is bound as SQL NULL instead.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
