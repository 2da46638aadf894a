// Stand-in for androidx.room.util.SQLiteStatementUtil: column lookup by name.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(CursorWrapper cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
