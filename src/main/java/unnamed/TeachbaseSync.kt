/*
 * Packs four unrelated suspending tasks behind one function type: each secondary constructor
 * stores only the fields its task needs, plus a private kind code that invoke uses to pick the
 * task. The course sync path runs sync. It checks the saved session token and refreshes it if
 * needed, then walks several paginated API listings through fetchAllPages and fetchPage, merging
 * their course sessions into one map keyed by session id. The token is held in a shared Ref, so a
 * refresh made inside fetchPage after a 401 is used by every later request of the same sync.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshots.Snapshot

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

import okhttp3.Request

import org.json.JSONObject

/**
 * Suspending block that runs one of four jobs, chosen by the constructor that built it:
 * a mutually exclusive mutation, a snapshot-read observer, the Teachbase course sync,
 * or an observer of the animator duration scale setting.
 */
class TeachbaseSync private constructor(private val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Fields for the settings observer task (kind 3); only the fields set by the constructor that
     * was used are non-null, and each task reads its own with !!.
     */
    private var resolver: ContentResolver? = null
    private var uri: Uri? = null
    private var observer: SettingObserver? = null
    private var changes: ReceiveChannel<Any?>? = null
    private var context: Context? = null
    /**
     * Snapshot-read block for kind 1.
     */
    private var block: (() -> Any?)? = null
    /**
     * Mutation inputs for kind 0.
     */
    private var priority: MutatePriority? = null
    private var mutatorMutex: MutationSlot? = null
    private var mutateBlock: (suspend () -> Any?)? = null
    /**
     * Session source and HTTP client holder for the sync task, kind 2.
     */
    private var auth: TeachbaseAuth? = null

    constructor(resolver: ContentResolver, uri: Uri, observer: SettingObserver, changes: ReceiveChannel<Any?>, context: Context) : this(3) {
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.context = context
    }

    constructor(block: () -> Any?) : this(1) {
        this.block = block
    }

    constructor(priority: MutatePriority, mutatorMutex: MutationSlot, mutateBlock: suspend () -> Any?) : this(0) {
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.mutateBlock = mutateBlock
    }

    constructor(auth: TeachbaseAuth) : this(2) {
        this.auth = auth
    }

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(argument: Any?): Any? {
        // The argument must match the chosen task's type, otherwise the cast throws
        // ClassCastException; kind 2 ignores it.
        return when (kind) {
            0 -> mutate(argument as CoroutineScope)
            1 -> observeSnapshots(argument as FlowCollector<Any?>)
            2 -> sync()
            else -> observeAnimatorScale(argument as FlowCollector<Float>)
        }
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = mutatorMutex!!
        // The request carries the caller's Job, so the scope passed in must contain one or the !!
        // throws.
        val mutator = MutationRequest(priority!!, scope.coroutineContext[Job]!!)
        // The request is handed to the slot before waiting on the lock.
        mutatorMutex.replace(mutator)
        return mutatorMutex.lock.withLock {
            try {
                mutateBlock!!.invoke()
            } finally {
                // Clears the slot only if it still holds this request, so a newer request that
                // replaced it is left in place.
                mutatorMutex.current.compareAndSet(mutator, null)
            }
        }
    }

    // Re-runs the block whenever an applied snapshot changes a state object it read, emitting distinct results.
    private suspend fun observeSnapshots(collector: FlowCollector<Any?>): Nothing {
        // Collects every state object the block reads; only changes to these objects trigger a
        // re-run.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // The apply observer is registered before the first run, so changes applied while the
        // block first runs are queued rather than lost; the unlimited buffer means trySend never
        // drops a set for lack of space.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block!!)
                } finally {
                    dispose()
                }
            }
            // The first result is always emitted, even before any change arrives.
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changedObjects = appliedChanges.receive()
                // Drain every pending change set before deciding whether to re-run.
                while (true) {
                    // For example, if the block read a and b and the queued sets are {c} then {a},
                    // found becomes true and the block runs once, not once per set.
                    found = found || readSet.any { changedObjects.contains(it) }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before re-running so objects the block no longer reads stop
                    // triggering runs.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block!!)
                        } finally {
                            dispose()
                        }
                    }
                    // Uses equals, so a re-run that yields an equal value emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            unregisterApplyObserver.dispose()
        }
    }

    private suspend fun observeAnimatorScale(collector: FlowCollector<Float>) {
        val resolver = resolver!!
        val observer = observer!!
        // The observer is attached only to this exact uri, not its descendants, and the finally
        // block detaches it on completion or cancellation.
        resolver.registerContentObserver(uri!!, false, observer)
        try {
            for (ignored in changes!!) {
                // Each item from the channel only signals a change; the value itself is re-read,
                // defaulting to 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(context!!.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    private suspend fun sync(): CourseSyncResult {
        val auth = auth!!
        val ref = Ref.ObjectRef<JSONObject>()
        // Without a saved session the sync stops here before any network call.
        val token = auth.getSavedSession() ?: throw TeachbaseException("Войдите в Teachbase в профиле")
        ref.element = token
        val createdAt = token.optLong("created_at")
        // Refresh the token when it expires within a minute.
        if ((ref.element.optLong("expires_in") + createdAt) * 1000L - System.currentTimeMillis() < 60000L) {
            ref.element = auth.refreshSession(ref.element)
        }

        val programs = LinkedHashMap<Long, JSONObject>()
        for (filter in listOf("active", "archived")) {
            for (program in fetchAllPages(auth, ref, "/api/v2/edu_programs?filter=" + filter)) {
                // Keyed by id, so a program listed under both filters is kept once, with the
                // archived copy replacing the active one.
                programs[program.getLong("id")] = program
            }
        }

        val sessions = LinkedHashMap<Long, Course>()
        for (program in programs.values) {
            for (item in fetchAllPages(auth, ref, "/api/v2/edu_programs/" + program.getLong("id") + "/items")) {
                val programName = program.getString("name")
                // Only items of type course_session become courses; other item types are skipped.
                val session = if (item.optString("type") != "course_session") {
                    null
                } else {
                    val courseSession = item.getJSONObject("course_session")
                    val id = courseSession.getLong("id")
                    // A non-positive id throws IllegalArgumentException and aborts the whole sync.
                    require(id > 0L)
                    val name = courseSession.getString("name")
                    val status = item.optString("status")
                    Course(
                        id,
                        programName,
                        name,
                        CourseJson.optNonNegativeDouble(item, "progress"),
                        CourseJson.optNonNegativeDouble(item, "score"),
                        status,
                        CourseJson.sha256Hex(
                            *arrayOf<Any?>(
                                id,
                                name,
                                programName,
                                item.opt("score"),
                                item.opt("progress"),
                                status,
                                item.opt("result_status"),
                                item.opt("deadline"),
                                item.opt("finished_at")
                            )
                        )
                    )
                }
                if (session != null) {
                    // Plain assignment: this first source overwrites duplicates within itself and
                    // takes precedence over the later sources.
                    sessions[session.id] = session
                }
            }
        }

        val assigned = LinkedHashMap<Long, JSONObject>()
        for (filter in listOf("active", "archived")) {
            for (program in fetchAllPages(auth, ref, "/api/v2/programs/assigned?filter=" + filter)) {
                assigned[program.getLong("id")] = program
            }
        }

        for (program in assigned.values) {
            for (item in fetchAllPages(auth, ref, "/api/v2/programs/" + program.getLong("id") + "/program_sessions/assigned")) {
                val session = CourseJson.parseCourse(item)
                val programName = program.getString("name")
                // putIfAbsent keeps any course already found, and courses added here take the
                // assigned program's name rather than the one the parser returned.
                sessions.putIfAbsent(
                    session.id,
                    Course(session.id, programName, session.title, session.progress, session.score, session.status, session.fingerprint)
                )
            }
        }

        for (filter in listOf("active", "archived")) {
            for (item in fetchAllPages(auth, ref, "/api/v2/course_sessions?filter=" + filter)) {
                val session = CourseJson.parseCourse(item)
                // Lowest priority: sessions seen in either program listing are not replaced.
                sessions.putIfAbsent(session.id, session)
            }
        }

        val list = sessions.values.toList()
        // The count adds both program maps, so a program id present in both is counted twice.
        return CourseSyncResult(assigned.size + programs.size, list)
    }

    private suspend fun fetchPage(auth: TeachbaseAuth, ref: Ref.ObjectRef<JSONObject>, path: String): JSONObject {
        // Throttles each page fetch once; the retry after a 401 is not delayed again.
        delay(500L)
        var attempt = 0
        while (attempt < 2) {
            val client = auth.httpClient
            // Rebuilt on each attempt so the retry sends the refreshed access token.
            val request = Request.Builder().url(GO_BASE + path).header("Authorization", "Bearer " + ref.element.getString("access_token"))
                .header("Accept", "application/json").build()
            // use closes the response on every path, including the early return and thrown errors.
            client.newCall(request).execute().use { response ->
                if (response.code == 401 && attempt == 0) {
                    // The token was rejected once: refresh it and retry.
                    ref.element = auth.refreshSession(ref.element)
                } else {
                    // On the second attempt a repeated 401 also ends here and is thrown as an HTTP
                    // status error.
                    if (!response.isSuccessful) throw HttpErrors.forStatus("Teachbase", response.code)
                    val body = response.body ?: throw TeachbaseException("Teachbase: пустой каталог")
                    val text = body.string()
                    // Malformed JSON throws JSONException to the caller.
                    return JSONObject(text)
                }
            }
            attempt++
        }
        throw TeachbaseException("Teachbase: войдите повторно")
    }

    private suspend fun fetchAllPages(auth: TeachbaseAuth, ref: Ref.ObjectRef<JSONObject>, path: String): List<JSONObject> {
        val items = ArrayList<JSONObject>()
        var page = 1
        require(page <= 1000) { "Teachbase: слишком много страниц каталога" }
        // Appends with & when the path already has a query string; for example, page 2 of the
        // active programs path becomes ?filter=active&page=2&per_page=100.
        var url = path + (if (path.contains('?')) "&" else "?") + "page=" + page + "&per_page=100"
        var response = fetchPage(auth, ref, url)
        while (true) {
            // A response without a data array throws JSONException.
            val `data` = response.getJSONArray("data")
            var i = 0
            while (i < data.length()) {
                items.add(data.getJSONObject(i))
                i++
            }
            val pagination = response.optJSONObject("pagination")
            // A missing pagination object or a null next_page ends the walk.
            if (pagination == null || pagination.isNull("next_page")) return items
            val next = pagination.optInt("next_page", 0)
            // A non-numeric next_page reads as 0 and fails here, as does a page number that does
            // not move forward, which stops an endless loop.
            require(next > page) { "Teachbase: каталог вернул повторную страницу" }
            page = next
            // Caps a sync at 1000 pages of up to 100 items per listing.
            require(page <= 1000) { "Teachbase: слишком много страниц каталога" }
            url = path + (if (path.contains('?')) "&" else "?") + "page=" + page + "&per_page=100"
            response = fetchPage(auth, ref, url)
        }
    }

    companion object {
        /**
         * Prefix joined with every API path in fetchPage.
         */
        private val GO_BASE = "https://go.teachbase.ru"
    }
}
