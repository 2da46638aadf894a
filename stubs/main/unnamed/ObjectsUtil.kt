// Stand-in for library helpers the code calls through one holder: Room's table flow, the empty thread map; also holds the chat history icon
package unnamed

object ObjectsUtil {
    /** Room's table-observing flow: query's rows now and again after each change of one of tables. */
    @JvmStatic
    fun observeTables(db: androidx.room.RoomDatabase, tables: Array<String>, query: (Any?) -> Any?): kotlinx.coroutines.flow.Flow<List<Any?>> =
        androidx.room.coroutines.createFlow(db, false, tables) { query.invoke(it) as List<Any?> }

    /** The per-thread value map a SnapshotThreadLocal role of TeachbaseAuth starts from: no thread has a slot. */
    @JvmField
    val emptyThreadMap = ThreadValueMap(LongArray(0), arrayOfNulls(0))

    /** The chat history icon, built on first use. */
    @JvmField
    var historyIcon: ImageVector? = null
}
