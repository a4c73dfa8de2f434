// Stand-in for androidx.room.RoomDatabase: transactions and compiled statements over Android's SQLiteOpenHelper.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    private final SQLiteOpenHelper openHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    // There are no suspending (coroutine) transactions here, so no thread can hold one.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Skips Room's check that the database is open.
     */
    public SupportSQLiteStatement compileStatement(String sql) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return new SupportSQLiteStatement(db.compileStatement(sql));
    }
}
