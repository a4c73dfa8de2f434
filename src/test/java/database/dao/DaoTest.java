package database.dao;

import static org.junit.Assert.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DaoTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own database object; tearDown
     * closes its helper.
     */
    private final AppDatabase_Impl db = new AppDatabase_Impl(org.robolectric.RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        db.getOpenHelper().close();
    }

    // Rows in insertion order: columns joined by ',', rows by ';'.
    private String rows(String table) {
        StringBuilder sb = new StringBuilder();
        // rowid order is insertion order; getString on a NULL column appends "null".
        try (Cursor c = db.getOpenHelper().getReadableDatabase().rawQuery("SELECT * FROM `" + table + "` ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                if (sb.length() > 0) sb.append(';');
                for (int i = 0; i < c.getColumnCount(); i++) sb.append(i > 0 ? "," : "").append(c.getString(i));
            }
        }
        return sb.toString();
    }

    /**
     * Expects an empty table and three row texts: after insert, after the update, and the second
     * row.
     */
    private void writes(base.BaseDao dao, String table, Object first, Object changed, Object second, String... expect) {
        // The first insert into an empty table must return row id 1.
        assertEquals(Long.valueOf(1), dao.insert(first));
        assertEquals(expect[0], rows(table));
        // The row is replaced whole: fields left unset become null, as in "a,A2,null".
        dao.insertOrUpdate(changed);
        assertEquals(expect[1], rows(table));
        dao.insertOrUpdate(second);
        assertEquals(expect[1] + ";" + expect[2], rows(table));
        // Deletes by the changed object's key, leaving only the second row.
        dao.delete(changed);
        assertEquals(expect[2], rows(table));
    }

    @Test
    public void eachRowInsertsReadsBackUpdatesAndDeletes() {
        writes(new DownloadDao(db), "Download",
                new Download() {{ key = "a"; name = "A"; url = "http://a"; }},
                new Download() {{ key = "a"; name = "A2"; }},
                new Download() {{ key = "b"; name = "B"; }},
                "a,A,http://a", "a,A2,null", "b,B,null");
        writes(new KeepDao(db), "Keep",
                new Keep() {{ key = "k"; cid = 1; siteKey = "s"; vodId = "v"; vodName = "n"; vodPic = "p"; }},
                new Keep() {{ key = "k"; cid = 2; vodName = "n2"; }},
                new Keep() {{ key = "j"; cid = 1; }},
                "k,1,s,v,n,p", "k,2,null,null,n2,null", "j,1,null,null,null,null");
        writes(new LiveDao(db), "Live",
                new Live() {{ name = "tv"; url = "u1"; }},
                new Live() {{ name = "tv"; url = "u2"; }},
                new Live() {{ name = "radio"; }},
                "tv,u1", "tv,u2", "radio,null");
        writes(new SiteDao(db), "Site",
                new Site() {{ key = "s"; name = "one"; }},
                new Site() {{ key = "s"; name = "two"; }},
                new Site() {{ key = "t"; }},
                "s,one", "s,two", "t,null");
        // Track rows are identified by id, so the change sets id 1 to hit the first row; the new
        // row gets id 2.
        writes(new TrackDao(db), "Track",
                new Track() {{ key = "m"; type = 1; name = "en"; }},
                new Track() {{ id = 1; key = "m"; type = 2; name = "fr"; }},
                new Track() {{ key = "n"; type = 3; }},
                "1,m,1,en", "1,m,2,fr", "2,n,3,null");
    }

    @Test
    public void deleteByKeyRemovesOnlyTheNamedRows() {
        DownloadDao downloads = new DownloadDao(db);
        downloads.insert(new Download() {{ key = "a"; name = "A"; }});
        downloads.insert(new Download() {{ key = "b"; name = "B"; }});
        downloads.deleteByKey("a");
        // A null key deletes nothing.
        downloads.deleteByKey(null);
        assertEquals("b,B,null", rows("Download"));
        TrackDao tracks = new TrackDao(db);
        tracks.insertTrack(new Track() {{ key = "m"; type = 1; }});
        tracks.insertTrack(new Track() {{ key = "n"; type = 1; }});
        tracks.insertTrack(new Track() {{ key = "m"; type = 2; }});
        // Removes every row with key m, whatever its type.
        tracks.deleteByKey("m");
        tracks.deleteByKey(null);
        assertEquals("2,n,1,null", rows("Track"));
    }

    @Test
    public void failureInsideTransactionLeavesNothingApplied() {
        DownloadDao dao = new DownloadDao(db);
        dao.insert(new Download() {{ key = "a"; name = "A"; }});
        // The update breaks the NOT NULL name: the caller's transaction is rolled back too.
        db.beginTransaction();
        try {
            dao.insert(new Download() {{ key = "b"; name = "B"; }});
            // The update's constraint failure throws here, before the transaction is marked
            // successful.
            assertThrows(SQLiteConstraintException.class, () -> dao.insertOrUpdate(new Download() {{ key = "a"; }}));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The transaction has ended, whatever the outcome inside it.
        assertFalse(db.getOpenHelper().getReadableDatabase().inTransaction());
        // Neither b's insert nor the update to a remains.
        assertEquals("a,A,null", rows("Download"));
    }
}
