// Stand-in for androidx.room.util.DBUtil.performBlocking: runs a query on a Room connection and waits for it.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

object DbCalls {
    fun query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, query: ContentFunction): Any? =
        performBlocking(db, readOnly, inTransaction) { query.invoke(SqlDatabase(it)) }
}
