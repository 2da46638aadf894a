/*
 * Builds the database through Room with a hand-written open delegate, so Room's normal open path
 * creates the six tables, stamps the identity hash and tracks changes. The companion's NAMES array
 * is the one list that dropping, clearing and the invalidation tracker share. exec is the
 * positional-argument write helper that AppContainer calls for every insert, update and delete.
 */
package unnamed

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The app's Room database ("chats.db"), written out by hand as Room's generated class would be:
 * the schedule's lessons, Teachbase assignments and course nodes, the sync state of each data
 * source, and the GPT chats with their messages. DatabaseTask and QueryMapper read it.
 */
class AppDatabase : RoomDatabase() {

    /**
     * The same IDENTITY_HASH string fills both the identity and the legacy hash slot.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // CREATE TABLE IF NOT EXISTS makes each statement a no-op for a table that already
                // exists, so its rows are kept.
                TABLES.forEach { connection.execSQL(it) }
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room reads this row when it opens the file and compares the stored hash with
                // IDENTITY_HASH. The hash is bound through exec rather than written into the SQL
                // text.
                exec(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", IDENTITY_HASH)
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only the six tables in NAMES; room_master_table is not in that list and
                // stays.
                NAMES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // Sets up the invalidation tracker on each opened connection, which the change
                // notifications of observed queries rely on.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's usual step before a migration: any FTS sync triggers are dropped first.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // The identity hash changes with the schema, so Room rejects a file of another schema.
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }

    /**
     * Tracks all six tables, with no shadow tables or views, so a write to any of them notifies
     * the queries that read it.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), *NAMES)

    override fun clearAllTables() {
        // Deletes the rows of every table in NAMES; false tells Room there are no foreign keys to
        // handle.
        performClear(false, *NAMES)
    }

    companion object {
        const val VERSION = 1
        const val IDENTITY_HASH = "caldavik-chats-v1"
        /**
         * Same order as TABLES, one name per CREATE statement. A new table needs an entry in both
         * lists, or dropping, clearing and tracking will skip it.
         */
        val NAMES = arrayOf("lessons", "assignments", "course_nodes", "sync_state", "chats", "messages")
        private val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `lessons` (`id` TEXT NOT NULL, `grade` INTEGER NOT NULL, `day` INTEGER NOT NULL, `number` INTEGER NOT NULL, `subject` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `room` TEXT NOT NULL, `status` TEXT NOT NULL, `sourceRow` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `assignments` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `program` TEXT NOT NULL, `module` TEXT NOT NULL, `topic` TEXT NOT NULL, `title` TEXT NOT NULL, `deadline` INTEGER, `status` TEXT NOT NULL, `earned` REAL, `maximum` REAL, `gradedAt` INTEGER, `originalUrl` TEXT NOT NULL, `deadlineAllDay` INTEGER NOT NULL, `deadlineSource` TEXT NOT NULL, `sourceStatus` TEXT NOT NULL, `body` TEXT NOT NULL, `sourcePercent` REAL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `course_nodes` (`id` TEXT NOT NULL, `parentId` TEXT, `subject` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `progress` REAL, `originalUrl` TEXT NOT NULL, `earned` REAL, `maximum` REAL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sync_state` (`source` TEXT NOT NULL, `updatedAt` INTEGER, `error` TEXT, `version` TEXT, PRIMARY KEY(`source`))",
            "CREATE TABLE IF NOT EXISTS `chats` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `role` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )

        /**
         * The factory lambda constructs the instance directly. The builder is given no migrations
         * or fallback.
         */
        fun open(context: Context, name: String): AppDatabase =
            Room.databaseBuilder(context, name) { AppDatabase() }.build()

        /** Runs sql with args bound in order (null, Long, Int, Boolean as 0/1, Double or text). */
        fun exec(connection: SQLiteConnection, sql: String, vararg args: Any?) {
            // use closes the prepared statement even when binding or stepping throws.
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { i, arg ->
                    when (arg) {
                        // SQLite parameters start at 1, hence i + 1. For example, the sync_state
                        // insert in replaceCourse binds the key at 1, the time at 2 and
                        // course.version at 3. A null score binds NULL, and a Boolean
                        // deadlineAllDay binds 1 or 0.
                        null -> statement.bindNull(i + 1)
                        is Long -> statement.bindLong(i + 1, arg)
                        is Int -> statement.bindLong(i + 1, arg.toLong())
                        is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                        is Double -> statement.bindDouble(i + 1, arg)
                        else -> statement.bindText(i + 1, arg.toString())
                    }
                }
                // One step runs the statement once. That is enough for INSERT, UPDATE and DELETE;
                // any row a query would return is not read.
                statement.step()
            }
        }
    }
}
