package unnamed

/**
 * Room query lambdas of the tables the view model observes, chosen by opCode: 27 the sync state of
 * every source (SyncSource, by key), 28 the assignments (DatabaseTask kind 4), any other the
 * course nodes (DatabaseTask kind 3). invoke takes the SqlDatabase of the query's connection.
 */
class QueryMapper(private val opCode: Int) : ContentFunction {
    override fun invoke(v: Any?): Any? = when (opCode) {
        27 -> syncSources(v as SqlDatabase)
        28 -> DatabaseTask(4).invoke(v)
        else -> DatabaseTask(3).invoke(v)
    }

    private fun syncSources(db: SqlDatabase): List<SyncSource> {
        val cursor = db.query("SELECT * FROM sync_state ORDER BY source")
        try {
            val source = CursorUtil.columnIndex(cursor, "source")
            val updatedAt = CursorUtil.columnIndex(cursor, "updatedAt")
            val error = CursorUtil.columnIndex(cursor, "error")
            val version = CursorUtil.columnIndex(cursor, "version")
            val rows = ArrayList<SyncSource>()
            while (cursor.moveToNext()) {
                rows.add(SyncSource(
                    cursor.getString(source),
                    if (cursor.isNull(updatedAt)) null else cursor.getLong(updatedAt),
                    if (cursor.isNull(error)) null else cursor.getString(error),
                    if (cursor.isNull(version)) null else cursor.getString(version),
                ))
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
