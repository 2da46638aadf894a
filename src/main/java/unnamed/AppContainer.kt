package unnamed

import android.app.Application
import android.content.Context

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

import java.time.Instant
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's single set of services (DomikApp.appComponents): preferences, the database with the
 * chat store, the Teachbase session, the GPT stream and the jobs that fill the database.
 */
class AppContainer(private val app: Application) {
    @JvmField val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)!!
    val chats = MessageStore(AppDatabase.open(app, "chats.db"))
    val messageStore get() = chats
    val teachbase = TeachbaseAuth(prefs, AppHttpClient.create())
    val streamProcessor = StreamProcessor(teachbase.httpClient, teachbase)
    val repository = TeachbaseData()

    /** True while the schedule's local copy is read into the lessons table. */
    val scheduleImporting = MutableStateFlow(false)

    /** What the GPT chat's signature holds of the Teachbase data: the user and the catalogue. */
    inner class TeachbaseData {
        fun summary() = getCurrentValue() + ":" + prefs.getString(CATALOG, "").hashCode()
    }

    /** The signed-in user's hashed Teachbase id, "signed-out" without a session. */
    fun getCurrentValue(): String = teachbase.getHashedUserId()

    fun signedIn() = teachbase.session.currentToken() != null

    fun observeChatScope(key: ChatScopeKey?): Flow<List<ChatMessage>> = chats.observe(key)

    /** Signs in and keeps the profile's average score. */
    suspend fun signIn(login: String, password: String) {
        saveAverage(teachbase.logIn(login, password))
        source("teachbase-profile", System.currentTimeMillis(), null)
    }

    /** Ends the session and drops every Teachbase datum kept on the device. */
    suspend fun signOut() {
        teachbase.clearSession()
        prefs.edit().remove(CATALOG).remove(AVERAGE).remove(EXTRA).apply()
        performSuspending(chats.db, false, true) { c ->
            for (kind in listOf(5, 6, 7)) DatabaseTask(kind.toByte()).invoke(c)
            AppDatabase.exec(c, "DELETE FROM sync_state WHERE source = ?", "teachbase-profile")
        }
    }

    /** Refreshes a session that expires within a minute; false when that fails. Signed out there is nothing to refresh. */
    suspend fun refreshAuth(): Boolean {
        if (!signedIn()) return true
        return try {
            teachbase.fetchAccessToken()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /** Reloads the profile's average score over the user's courses ("teachbase-profile"). */
    suspend fun refreshCourses() {
        if (!signedIn()) return
        try {
            saveAverage(teachbase.fetchAverageScore())
            source("teachbase-profile", System.currentTimeMillis(), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            source("teachbase-profile", null, ExceptionUtils.message(e))
        }
    }

    /**
     * Syncs the Teachbase catalogue (with the courses added by link) into "teachbase.catalog".
     * True when its readers should reload it: it changed, force is set, or course details changed
     * since (SyncPrefs pending). False when signed out or failed (the error goes to sync_state).
     */
    suspend fun syncTeachbase(force: Boolean): Boolean {
        if (!signedIn()) return false
        val json = try {
            CourseJson.coursesToJson((teachbase.fetchSnapshot().courses + extraCourses()).distinctBy { it.id })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            source("teachbase-catalog", null, ExceptionUtils.message(e))
            return false
        }
        val changed = json != prefs.getString(CATALOG, null)
        prefs.edit().putString(CATALOG, json).apply()
        source("teachbase-catalog", System.currentTimeMillis(), null)
        return changed || force || SyncPrefs.isSyncPending(app)
    }

    /** Adds the course session a Teachbase link names to the catalogue; false when the link names none. */
    suspend fun addCourse(subject: String, link: String): Boolean {
        val id = Regex("course_sessions/(\\d+)").find(link)?.groupValues?.get(1)?.toLongOrNull() ?: return false
        val course = Course(id, subject.trim(), subject.trim(), null, null, "added", "link:$id")
        prefs.edit().putString(EXTRA, CourseJson.coursesToJson(extraCourses().filter { it.id != id } + course))
            .putString(CATALOG, CourseJson.coursesToJson(catalog().filter { it.id != id } + course)).apply()
        source("teachbase-catalog", System.currentTimeMillis(), null)
        return true
    }

    class DetailsSync(val failed: Boolean, val updatedCount: Int)

    /**
     * Loads the sections, materials and tasks of at most [limit] catalogue courses whose data
     * changed since their last load (or that never loaded), replacing their stored rows.
     */
    suspend fun syncDetails(limit: Int): DetailsSync {
        if (!signedIn()) return DetailsSync(false, 0)
        @Suppress("UNCHECKED_CAST")
        val stored = (performSuspending(chats.db, true, false) { QueryMapper(27).invoke(it) } as List<SyncSource>)
            .associateBy { it.key }
        val due = catalog().filter { stored["teachbase-course:${it.id}"].let { s -> s == null || s.updatedAt == null || s.version != it.version } }
        var failed = false
        var updated = 0
        for (course in due.take(limit)) {
            val key = "teachbase-course:${course.id}"
            try {
                val tree = teachbase.loadCourse(course)
                performSuspending(chats.db, false, true) { c -> replaceCourse(c, course, tree) }
                updated++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed = true
                source(key, null, ExceptionUtils.message(e))
            }
        }
        return DetailsSync(failed, updated)
    }

    private fun replaceCourse(c: SQLiteConnection, course: Course, tree: CourseTree) {
        val prefix = "tb:${course.id}:%"
        AppDatabase.exec(c, "DELETE FROM assignments WHERE id LIKE ?", prefix)
        AppDatabase.exec(c, "DELETE FROM course_nodes WHERE id LIKE ?", prefix)
        for (a in tree.assignments) {
            AppDatabase.exec(c, "INSERT OR REPLACE INTO assignments (id, subject, program, module, topic, title, deadline, status, earned, maximum, gradedAt, originalUrl, deadlineAllDay, deadlineSource, sourceStatus, body, sourcePercent) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                a.id, a.courseId, a.parentCourseId, a.courseTitle, a.moduleTitle, a.title, a.deadline, a.status, a.score, a.maxScore, a.takenAt, a.openUrl, a.deadlineInferred, a.deadlineSource, a.rawStatus, a.parsedContent, a.percent)
        }
        for (n in tree.nodes) {
            AppDatabase.exec(c, "INSERT OR REPLACE INTO course_nodes (id, parentId, subject, title, type, body, progress, originalUrl, earned, maximum) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                n.id, n.parentId, n.subject, n.title, n.type, n.body, n.progress, n.originalUrl, n.earned, n.maximum)
        }
        AppDatabase.exec(c, "INSERT OR REPLACE INTO sync_state (source, updatedAt, error, version) VALUES (?, ?, NULL, ?)",
            "teachbase-course:${course.id}", System.currentTimeMillis(), course.version)
    }

    /**
     * Reads the schedule's local copy (assets/schedule.xlsx, the "sheets" source) into the lessons
     * table when it differs from the one read last. A copy that fails the checks leaves the stored
     * lessons as they are and puts the reason in the "sheets" error. [copy] is the file read.
     */
    suspend fun importSchedule(copy: ByteArray? = null) = withContext(Dispatchers.IO) {
        scheduleImporting.value = true
        try {
            val bytes = copy ?: app.assets.open(SCHEDULE).use { it.readBytes() }
            val version = "${bytes.size}:${bytes.contentHashCode()}"
            @Suppress("UNCHECKED_CAST")
            val sheets = (performSuspending(chats.db, true, false) { QueryMapper(27).invoke(it) } as List<SyncSource>)
                .firstOrNull { it.key == "sheets" }
            if (sheets != null && sheets.error == null && sheets.version == version) return@withContext
            val lessons = try {
                @Suppress("UNCHECKED_CAST")
                ScheduleXlsxParser.parseSchedule(bytes.inputStream()) as List<ScheduleLesson>
            } catch (e: Exception) {
                source("sheets", null, ExceptionUtils.message(e))
                return@withContext
            }
            performSuspending(chats.db, false, true) { c ->
                DatabaseTask(8).invoke(c)
                for (l in lessons) {
                    AppDatabase.exec(c, "INSERT INTO lessons (id, grade, day, number, subject, start, `end`, room, status, sourceRow) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        l.id, l.classNumber, l.day, l.number, l.subject, l.startMinutes, l.endMinutes, l.room, l.status, l.sourceRow)
                }
                AppDatabase.exec(c, "INSERT OR REPLACE INTO sync_state (source, updatedAt, error, version) VALUES (?, NULL, NULL, ?)", "sheets", version)
            }
        } finally {
            scheduleImporting.value = false
        }
    }

    /** Marks the replies a crash left streaming as interrupted (DatabaseTask kind 2). */
    suspend fun markInterrupted() {
        performSuspending(chats.db, false, true) { DatabaseTask(2).invoke(it) }
    }

    /**
     * The study data the user shares with GPT (SHARED: "schedule", "grades", "assignments",
     * "materials"), as the context of a chat request.
     */
    suspend fun chatContext(): JSONObject = withContext(Dispatchers.IO) {
        val shared = prefs.getStringSet(SHARED, emptySet())!!
        val context = JSONObject()
        if ("schedule" in shared) {
            val grade = CourseJson.extractGradeLevels(catalog() as ArrayList<*>).maxOrNull()
            context.put("class", grade ?: JSONObject.NULL)
            context.put("schedule", JSONArray(read<ScheduleLesson>(1).filter { grade == null || it.classNumber == grade }.map {
                JSONObject().put("class", it.classNumber).put("day", it.day).put("lesson", it.number).put("subject", it.subject)
                    .put("start", hm(it.startMinutes)).put("end", hm(it.endMinutes)).put("room", it.room)
            }))
        }
        val assignments = if ("grades" in shared || "assignments" in shared) read<AssignmentRow>(4) else emptyList()
        if ("grades" in shared) {
            context.put("average", prefs.getString(AVERAGE, null) ?: JSONObject.NULL)
            context.put("grades", JSONArray(assignments.filter { it.hasGrade() }.map {
                JSONObject().put("course", it.courseTitle).put("title", it.title).put("score", it.score)
                    .put("maxScore", it.maxScore ?: JSONObject.NULL).put("percent", it.percent ?: JSONObject.NULL)
            }))
        }
        if ("assignments" in shared) {
            context.put("assignments", JSONArray(assignments.filter { it.status != "completed" }.map {
                JSONObject().put("course", it.courseTitle).put("title", it.title).put("status", it.status)
                    .put("deadline", it.deadline?.let { d -> Instant.ofEpochMilli(d).toString() } ?: JSONObject.NULL)
            }))
        }
        if ("materials" in shared) {
            context.put("materials", JSONArray(read<CourseNode>(3).filter { it.type != "task" }.map {
                JSONObject().put("title", it.title).put("type", it.type).put("progress", it.progress ?: JSONObject.NULL)
            }))
        }
        context
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(kind: Int) = performBlocking(chats.db, true, false) { DatabaseTask(kind.toByte()).invoke(it) } as List<T>

    @Suppress("UNCHECKED_CAST")
    private fun catalog() = CourseJson.parseCourses(prefs.getString(CATALOG, null)) as ArrayList<Course>

    @Suppress("UNCHECKED_CAST")
    private fun extraCourses() = CourseJson.parseCourses(prefs.getString(EXTRA, null)) as List<Course>

    private fun saveAverage(score: ProfileScore) {
        prefs.edit().putString(AVERAGE, score.score?.toString()).apply()
    }

    /** Records a source's update (updatedAt set, error cleared) or failure (error set, updatedAt kept). */
    private suspend fun source(key: String, updatedAt: Long?, error: String?) = performSuspending(chats.db, false, true) { c ->
        AppDatabase.exec(c, "INSERT OR IGNORE INTO sync_state (source) VALUES (?)", key)
        if (error == null) AppDatabase.exec(c, "UPDATE sync_state SET updatedAt = ?, error = NULL WHERE source = ?", updatedAt, key)
        else AppDatabase.exec(c, "UPDATE sync_state SET error = ? WHERE source = ?", error, key)
    }

    companion object {
        const val PREFS = "caldavik"
        const val CATALOG = "teachbase.catalog"
        const val AVERAGE = "teachbase.average"
        const val EXTRA = "teachbase.extra"
        const val SHARED = "gpt.shared"
        const val SCHEDULE = "schedule.xlsx"
    }
}
