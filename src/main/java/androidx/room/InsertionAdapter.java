/*
 * Inserts one entity per call: the subclass's bind fills a statement borrowed from
 * SharedStatement, the insert runs, and the statement is released even if bind or the insert
 * throws.
 */
package androidx.room;

import androidx.sqlite.db.CompiledStatement;

public abstract class InsertionAdapter<T> extends SharedStatement {

    public abstract void bind(CompiledStatement statement, T t);

    public InsertionAdapter(Database database) {
        super(database);
    }

    public final void insert(T t) {
        CompiledStatement stmt = acquire();
        try {
            bind(stmt, t);
            stmt.delegate.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
