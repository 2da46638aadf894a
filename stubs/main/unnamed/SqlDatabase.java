// Stand-in for androidx.sqlite.SQLiteConnection: the connection Room lends a query, read through query(sql).
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class SqlDatabase {
    public final SQLiteConnection connection;

    public SqlDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Prepares sql; stepping the result runs it, for reads and writes alike. */
    public CursorWrapper query(String sql) {
        return new CursorWrapper(connection.prepare(sql));
    }
}
