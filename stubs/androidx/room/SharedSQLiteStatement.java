// Stand-in for androidx.room.SharedSQLiteStatement: one compiled statement reused while no one else holds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (!lock.compareAndSet(false, true)) return database.compileStatement(createQuery());
        if (stmt == null) stmt = database.compileStatement(createQuery());
        return stmt;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == stmt) lock.set(false);
    }
}
