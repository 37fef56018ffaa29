package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled SQL statement; delegate is the framework statement it runs on.
 */
public final class CompiledStatement {
    public final SQLiteStatement delegate;

    public CompiledStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
