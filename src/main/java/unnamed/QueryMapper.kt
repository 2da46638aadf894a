package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * Room query lambdas of the tables the view model observes, chosen by opCode: 27 the sync state of
 * every source (SyncSource, by key), 28 the assignments (DatabaseTask kind 4), any other the
 * course nodes (DatabaseTask kind 3). invoke takes the query's SQLiteConnection.
 */
class QueryMapper(private val opCode: Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (opCode) {
        27 -> syncSources(v as SQLiteConnection)
        28 -> DatabaseTask(4).invoke(v)
        else -> DatabaseTask(3).invoke(v)
    }

    private fun syncSources(db: SQLiteConnection): List<SyncSource> {
        val cursor = db.prepare("SELECT * FROM sync_state ORDER BY source")
        try {
            val source = getColumnIndexOrThrow(cursor, "source")
            val updatedAt = getColumnIndexOrThrow(cursor, "updatedAt")
            val error = getColumnIndexOrThrow(cursor, "error")
            val version = getColumnIndexOrThrow(cursor, "version")
            val rows = ArrayList<SyncSource>()
            while (cursor.step()) {
                rows.add(SyncSource(
                    cursor.getText(source),
                    if (cursor.isNull(updatedAt)) null else cursor.getLong(updatedAt),
                    if (cursor.isNull(error)) null else cursor.getText(error),
                    if (cursor.isNull(version)) null else cursor.getText(version),
                ))
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
