// Stand-in for library helpers the code calls through one holder: Intrinsics.areEqual (and members others add)
package unnamed

object ObjectsUtil {
    /** Room's table-observing flow: query's rows now and again after each change of one of tables. */
    @JvmStatic
    fun observeTables(db: androidx.room.RoomDatabase, tables: Array<String>, query: ContentFunction): kotlinx.coroutines.flow.Flow<List<Any?>> =
        androidx.room.coroutines.createFlow(db, false, tables) { query.invoke(SqlDatabase(it)) as List<Any?> }

    /** Null-safe equality, as kotlin.jvm.internal.Intrinsics.areEqual. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
