// Stand-in for androidx.sqlite.SQLiteStatement: a prepared statement read like a cursor.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class CursorWrapper {
    public final SQLiteStatement statement;

    public CursorWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean moveToNext() {
        return statement.step();
    }

    public String getString(int index) {
        return statement.getText(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public void close() {
        statement.close();
    }
}
