package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.CompiledStatement;

/**
 * Hands out one compiled statement for the subclass's SQL, reused while no one holds it; a second
 * concurrent user gets a fresh one.
 */
public abstract class SharedStatement {
    public final Database database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public CompiledStatement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public CompiledStatement acquire() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(CompiledStatement stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }
}
