package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.CompiledStatement;

/**
 * A database opened on the framework's SQLite; it compiles the statements of its adapters.
 */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public CompiledStatement compileStatement(String sql) {
        return new CompiledStatement(db.compileStatement(sql));
    }
}
