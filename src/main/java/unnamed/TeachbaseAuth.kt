/*
 * Holds one of several unrelated roles in three untyped fields, cache, holder and store. A
 * constructor or the getInstance factory decides what each field contains. Most methods cast these
 * fields to the types their role needs, so a method called on an instance built for another role
 * fails with ClassCastException. In the Teachbase session role, each suspend operation runs under
 * one Mutex on the IO dispatcher, while blocking helpers post OAuth token forms, read the profile
 * and save refreshed tokens through OauthStore. Other roles cover startup initializers, per-thread
 * values, node tracking sets, draw parameters, IME actions, locale caching, lifecycle dispatch and
 * emoji matching.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper

import androidx.collection.MutableScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.Initializer
import androidx.startup.StartupException
import androidx.tracing.Trace

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import online.caldavik.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ImeActionScope so onImeAction can act through a FocusManager in holder, a
 * SoftwareKeyboardController in store and a KeyboardActions in cache, none of which any
 * constructor here sets.
 */
class TeachbaseAuth : ImeActionScope {
    /**
     * Untyped slot. It holds the OkHttpClient in the session role, the set of discovered classes
     * in the startup role, the lock object in the thread-value role and the cached LocaleSet in
     * the locale role.
     */
    var cache: Any? = null
    /**
     * Untyped slot. It holds the Mutex in the session role, the application Context in the startup
     * role, the main thread's value in the thread-value role and the lock object in the locale
     * role.
     */
    var holder: Any? = null
    /**
     * Untyped slot. It holds the OauthStore in the session role, the map of created results in the
     * startup role and the AtomicReference to the per-thread map in the thread-value role.
     */
    var store: Any? = null

    /**
     * holder keeps the state's value at construction, which hasChanged compares against.
     */
    public constructor(state: ValueState, parent: TeachbaseAuth?) {
        this.store = state
        // cache links to a parent instance, so hasChanged walks up this chain until one link
        // reports a change or the chain ends.
        this.cache = parent
        this.holder = state.value
    }

    /**
     * Leaves all three fields null; getInstance fills them for the startup role right after
     * construction.
     */
    public constructor()

    /**
     * The drag-gesture role (ScopedCollectLambda): holder is the orientation the drag is locked to
     * (null for free drags), cache the events a cancelled gesture reports its stop to.
     */
    public constructor(orientation: Orientation?, events: GestureEvents?) {
        this.holder = orientation
        this.cache = events
    }

    val position: Orientation?
        get() = holder as Orientation?

    val events: GestureEvents?
        get() = cache as GestureEvents?

    /**
     * The Teachbase session role: holder is the Mutex every session operation takes, cache
     * the OkHttp client and store the OauthStore that keeps the oauth JSON in prefs.
     */
    public constructor(prefs: SharedPreferences, client: OkHttpClient) {
        // One Mutex per instance serializes logIn, fetchAverageScore, fetchSnapshot,
        // loadTeacherCourses, fetchAccessToken, clearSession and loadCourse, so no two of their
        // tasks run at once on the same instance.
        this.holder = Mutex()
        this.cache = client
        // The oauth JSON that refreshSession writes and getSavedSession reads is kept in prefs
        // through this store.
        this.store = OauthStore(prefs)
    }

    /** The session role's OkHttp client. */
    val httpClient: OkHttpClient
        get() = cache as OkHttpClient

    /** The session role's store, which reads the current token without a refresh. */
    val session: OauthStore
        get() = store as OauthStore

    /**
     * kind selects a field layout. 2 sets a MutableVector of capacity 16, a MutableScatterMap and
     * a plain object. 4 sets the three NodeSets used by dispatch, isTracked and hasPendingActions.
     * 8 sets only a MutableScatterMap in store. 11 sets the AtomicReference and lock for the
     * per-thread value methods. 14 sets three WeakHashMaps. Any other value sets only a plain
     * object in holder, which getLocales synchronizes on.
     */
    public constructor(kind: Byte) {
        when (kind.toInt()) {
            2 -> {
                this.store = MutableVector<Any?>(16)
                emptyScatterMap<Any?, Any?>()
                this.cache = MutableScatterMap<Any, Any>()
                this.holder = Any()
            }
            4 -> {
                this.store = NodeSet(12.toByte())
                this.cache = NodeSet(12.toByte())
                this.holder = NodeSet(12.toByte())
            }
            8 -> {
                emptyScatterMap<Any?, Any?>()
                this.store = MutableScatterMap<Any, Any>()
            }
            11 -> {
                // Starts from ObjectsUtil.emptyThreadMap; setCurrentValue later publishes
                // replacement maps through this reference while it holds cache's lock.
                this.store = AtomicReference(ObjectsUtil.emptyThreadMap)
                this.cache = Any()
            }
            14 -> {
                val weakHashMap: WeakHashMap<Any, Any> = WeakHashMap()
                this.store = weakHashMap
                val weakHashMap2: WeakHashMap<Any, Any> = WeakHashMap()
                this.cache = weakHashMap2
                val weakHashMap3: WeakHashMap<Any, Any> = WeakHashMap()
                this.holder = weakHashMap3
            }
            else -> {
                this.holder = Any()
            }
        }
    }

    /**
     * Posts the form to the token endpoint on the calling thread and returns the token JSON. When
     * previous is non-null, it supplies any refresh_token, resource_owner_id or
     * resource_owner_type that the reply lacks. The token is accepted only if it is Bearer with a
     * non-blank access_token, for a User owner with a positive resource_owner_id and expires_in;
     * every other outcome throws.
     */
    fun requestToken(form: FormBody?, previous: JSONObject?): JSONObject {
        val client: OkHttpClient = cache as OkHttpClient
        val builder = Request.Builder()
        builder.url("https://go.teachbase.ru/oauth/token")
        builder.method("POST", form)
        builder.header("Accept", "application/json")
        val request: Request = builder.build()
        // execute blocks the calling thread until the response arrives, and a network failure
        // surfaces as its IOException before any status check.
        val response = client.newCall(request).execute()
        val code: Int = response.code
        // use closes the response on every path, including each throw inside the block.
        return response.use {
            if (response.isSuccessful) {
                val responseBody: ResponseBody? = response.body
                if (responseBody != null) {
                    val string: String = responseBody.string()
                    val json = JSONObject(string)
                    val accessToken: String = json.optString("access_token")
                    // A blank access_token, or a token_type other than Bearer (compared ignoring
                    // case), leads to the unsupported-token IllegalArgumentException.
                    if (!accessToken.isBlank() && json.optString("token_type").equals(
                            "Bearer", ignoreCase = true)) {
                        // Example: a refresh reply that has only access_token, token_type and
                        // expires_in gets all three of these fields copied from previous. Keys the
                        // reply already has keep the server's values.
                        val list = listOf(
                            "refresh_token",
                            "resource_owner_id",
                            "resource_owner_type")
                        val iterator = list.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            val next: String = iterator.next()
                            // keep session fields the refresh response leaves out
                            if (!json.has(next) && previous != null && previous.has(next)) {
                                json.put(next,
                                    previous.get(next))
                            }
                        }
                        // The owner type must equal User exactly, case included; any other type,
                        // or a missing one, throws the personal-token IllegalArgumentException.
                        if (json.optString("resource_owner_type") ==
                                "User") {
                            // optLong defaults to 0, so a missing or non-numeric resource_owner_id
                            // or expires_in counts as an incomplete reply.
                            if (json.optLong("resource_owner_id",
                                    0L) <= 0 || json.optLong("expires_in",
                                    0L) <= 0) {
                                throw IllegalArgumentException("Teachbase: неполный ответ авторизации")
                            }
                            // created_at is filled with the current Unix time in whole seconds
                            // only when the server omitted it; for example, 12345678 ms becomes
                            // 12345.
                            if (!json.has("created_at")) {
                                json.put("created_at",
                                    System.currentTimeMillis() / 1000)
                            }
                            return json
                        }
                        throw IllegalArgumentException("Для Acme Learn нужен личный токен ученика")
                    }
                    throw IllegalArgumentException("Teachbase: неподдерживаемый токен")
                }
                throw TeachbaseException("Teachbase: пустой ответ авторизации")
            }
            // 400 and 401 both become the login-failed TeachbaseException, and any other
            // non-success code goes to HttpErrors.forStatus; a successful reply with no body has
            // already thrown the empty-response error.
            if (listOf<Any>(400, 401).contains(code)) {
                throw TeachbaseException("Teachbase: вход не выполнен. Проверьте логин и пароль; для обновления сессии может потребоваться повторный вход.")
            }
            throw HttpErrors.forStatus("Teachbase", code)
        }
    }

    /**
     * Removes holder's lambda from the list that store's map keeps under cache's key, then puts
     * the list back under that key when it still has entries.
     */
    fun removeFromList() {
        val keyedStore: MutableScatterMap<Any, Any> = store as MutableScatterMap<Any, Any>
        val key: String = cache as String
        val mutableList = keyedStore[key] as MutableList<Any?>?
        if (mutableList != null) {
            mutableList.remove(holder as (() -> Any?)?)
        }
        if (mutableList != null && !mutableList.isEmpty()) {
            keyedStore.put(key, mutableList)
        }
    }

    /**
     * Sorts a node into the three sets by event ordinal. 0 adds it to store's set and holder's
     * set, and 1 to cache's set and holder's. 2 adds a node with a parent to holder's set and
     * otherwise to store's set. 3 adds a node with a parent to holder's set and otherwise to
     * cache's set. Any other ordinal goes to InlinedThrows.noBranch.
     */
    fun dispatch(node: TrackedNode, event: NodeEvent) {
        val firstSet: NodeSet = store as NodeSet
        val secondSet: NodeSet = cache as NodeSet
        val childSet: NodeSet = holder as NodeSet
        val ordinal = event.ordinal
        if (ordinal == 0) {
            firstSet.add(node)
            childSet.add(node)
            return
        }
        if (ordinal == 1) {
            secondSet.add(node)
            childSet.add(node)
            return
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                InlinedThrows.noBranch()
                return
            }
            if (node.parent != null) {
                childSet.add(node)
                return
            } else {
                secondSet.add(node)
                return
            }
        }
        if (node.parent != null) {
            childSet.add(node)
        } else {
            firstSet.add(node)
        }
    }

    /**
     * True only when the node has a parent and also appears in store's or cache's set; membership
     * in holder's set alone does not count.
     */
    fun isTracked(node: TrackedNode): Boolean {
        val detached: Boolean = node.parent == null
        val listed: Boolean = if (!(store as NodeSet).items.contains(node)) {
            (cache as NodeSet).items.contains(node)
        } else {
            true
        }
        return !detached && listed
    }

    /**
     * Writes from the main thread go straight to holder without locking. Other threads store into
     * the shared ThreadValueMap under cache's lock. They update their slot in place when their
     * thread id is present, or publish the map returned by withValue when it is not.
     */
    fun setCurrentValue(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId != Looper.getMainLooper().thread.id) {
            // The lock keeps the read of the current map and the set of its replacement together,
            // so concurrent background writers cannot interleave between those two steps.
            synchronized(cache as Any) {
                val map: ThreadValueMap = (store as AtomicReference<ThreadValueMap>).get()
                val index = map.indexOf(threadId)
                if (index >= 0) {
                    map.values[index] = value
                } else {
                    (store as AtomicReference<ThreadValueMap>).set(map.withValue(threadId,
                        value))
                }
            }
            return
        }
        this.holder = value
    }

    /**
     * The four setters, getCanvas and getSize all write or read drawParams of the CanvasDrawScope
     * in holder, so holder must be a CanvasDrawScope before any of them runs.
     */
    fun setCanvas(canvas: Canvas) {
        (this.holder as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (this.holder as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(direction: LayoutDirection) {
        (this.holder as CanvasDrawScope).drawParams.layoutDirection = direction
    }

    /**
     * Writes drawParams.size, the same field getSize reads.
     */
    fun setSize(size: Long) {
        (this.holder as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Accepts action codes 0 through 7. Codes 2 through 7 first require a KeyboardActions in
     * cache, and codes outside 0..7 go to ComposeErrors.fail and return false. Code 6 moves focus
     * with direction 1, code 5 with direction 2, and code 7 hides the keyboard in store when one
     * is set. Each of these returns true, and every other path returns false.
     */
    override fun onImeAction(action: Int): Boolean {
        if (action != 7 && action != 2 && action != 6 && action != 5 && action != 3 && action != 4) {
            if (action != 1 && action != 0) {
                ComposeErrors.fail("invalid ImeAction")
                return false
            }
        } else {
            // Called only for its check: it throws when cache has no KeyboardActions, and the
            // returned value is not used.
            this.getKeyboardActions()
        }
        if (action == 6) {
            val focusManager: FocusManager? = this.holder as FocusManager?
            if (focusManager != null) {
                focusManager.moveFocus(1)
                return true
            } else {
                // A missing FocusManager throws the uninitialized-property error for focusManager
                // rather than returning false; code 5 does the same below.
                Intrinsics.throwUninitializedPropertyAccessException("focusManager")
                throw NullPointerException()
            }
        }
        if (action == 5) {
            val focusManager2: FocusManager? = this.holder as FocusManager?
            if (focusManager2 != null) {
                focusManager2.moveFocus(2)
                return true
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager")
                throw NullPointerException()
            }
        }
        if (action == 7) {
            val keyboardController: SoftwareKeyboardController? = this.store as SoftwareKeyboardController?
            if (keyboardController != null) {
                keyboardController.hide()
                return true
            }
        }
        return false
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TeachbaseAuth? = null

        @JvmField
        val lock: Any = Any()

        /**
         * Double-checked locking: the volatile instance is read without the lock, and only
         * creation happens under lock, so just one startup-role instance is built. It keeps the
         * application Context rather than the given one, plus an empty set of discovered classes
         * and an empty result map.
         */
        @JvmStatic
        fun getInstance(context: Context): TeachbaseAuth {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        val auth = TeachbaseAuth()
                        auth.holder = context.applicationContext
                        auth.cache = HashSet<Class<*>>()
                        auth.store = HashMap<Class<*>, Any?>()
                        instance = auth
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * All session operations share holder's Mutex and run on the IO dispatcher. Unlocking in
     * finally releases the lock on failure or cancellation too.
     */
    suspend fun logIn(login: String, password: String): ProfileScore {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            // The task's result is cast to ProfileScore; a result of another type throws
            // ClassCastException, and finally still releases the lock.
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseLoginTask(login, password, this, null)) as ProfileScore
        } finally {
            sessionLock.unlock(null)
        }
    }

    /**
     * Blocking GET of the profile using the session's access token. It returns a ProfileScore
     * whose score is average_score_percent only when that value is finite and between 0 and 100
     * inclusive; otherwise the score is null. For example, 87.5 is kept, while 120, NaN or a
     * missing field gives ProfileScore(null).
     */
    fun fetchProfile(session: JSONObject): ProfileScore? {
        val client: OkHttpClient = cache as OkHttpClient
        val builder = Request.Builder()
        builder.url("https://go.teachbase.ru/api/v2/profile")
        builder.header("Authorization", "Bearer " + session.getString("access_token"))
        builder.header("Accept", "application/json")
        val request: Request = builder.build()
        val response = client.newCall(request).execute()
        val code: Int = response.code
        var score: Double? = null
        val result: Pair<Int, JSONObject?> = response.use {
            // A 401 becomes a marker pair inside use, so the expired-session exception is thrown
            // only after the response has been closed.
            if (code == 401) {
                Pair(401, null)
            } else {
                if (!response.isSuccessful) {
                    throw HttpErrors.forStatus("Teachbase", code)
                }
                val responseBody: ResponseBody = response.body
                    ?: throw TeachbaseException("Teachbase: пустой профиль")
                Pair(code, JSONObject(responseBody.string()))
            }
        }
        val status: Int = result.first
        val profile: JSONObject? = result.second
        if (status == 401) {
            throw TeachbaseException("Teachbase: срок сессии истёк, войдите повторно")
        }
        if (profile != null) {
            val data = profile.optJSONObject("data")
            if (data != null) {
                // The profile id must equal the session's resource_owner_id. A mismatch goes to
                // ComposeErrors.abort, and if that returns, the method returns null.
                if (data.optLong("id") == session.getLong("resource_owner_id")) {
                    if (data.has("average_score_percent") && !data.isNull("average_score_percent")) {
                        val value = data.optDouble("average_score_percent", Double.NaN)
                        if (value.isFinite() && 0.0 <= value && value <= 100.0) {
                            score = value
                        }
                    }
                    return ProfileScore(score)
                }
                ComposeErrors.abort("Teachbase: профиль не соответствует вошедшему пользователю")
                return null
            }
        }
        // Reached when the profile JSON has no data object.
        throw TeachbaseException("Teachbase: изменилась структура профиля")
    }

    /**
     * Runs TeachbaseCoursesFetcher with selector 2 under the session lock on the IO dispatcher.
     * loadTeacherCourses uses 3, fetchAccessToken 0 and clearSession 1, and each casts the task's
     * result to its own return type.
     */
    suspend fun fetchAverageScore(): ProfileScore {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseCoursesFetcher(this, null, 2.toByte())) as ProfileScore
        } finally {
            sessionLock.unlock(null)
        }
    }

    /**
     * Follows the same lock-and-IO pattern as logIn, with TeachbaseSync producing the
     * CourseSyncResult.
     */
    suspend fun fetchSnapshot(): CourseSyncResult {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseSync(this)) as CourseSyncResult
        } finally {
            sessionLock.unlock(null)
        }
    }

    suspend fun loadTeacherCourses(): List<*> {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseCoursesFetcher(this,
                    null, 3.toByte())) as List<*>
        } finally {
            sessionLock.unlock(null)
        }
    }

    suspend fun fetchAccessToken(): String {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseCoursesFetcher(this,
                    null, 0.toByte())) as String
        } finally {
            sessionLock.unlock(null)
        }
    }

    suspend fun clearSession() {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseCoursesFetcher(this, null, 1.toByte()))
        } finally {
            sessionLock.unlock(null)
        }
    }

    /**
     * Trades the saved refresh_token for a new token set through requestToken. It passes the old
     * session so fields missing from the reply carry over, and saves the result under
     * teachbase.oauth only when resource_owner_id is unchanged. A blank refresh_token throws
     * before any request is made.
     */
    @Throws(JSONException::class, TeachbaseException::class)
    fun refreshSession(session: JSONObject): JSONObject? {
        val refreshToken: String = session.optString("refresh_token")
        if (refreshToken.isBlank()) {
            throw TeachbaseException("Teachbase: войдите повторно, сессия истекла")
        }
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        // Each name and value is encoded by HttpUrlCodec.canonicalize with the same character set
        // and the same trailing argument; the two form pairs are grant_type=refresh_token and
        // refresh_token set to the saved token.
        names.add(HttpUrlCodec.canonicalize("grant_type",
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
            91))
        values.add(HttpUrlCodec.canonicalize("refresh_token",
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
            91))
        names.add(HttpUrlCodec.canonicalize("refresh_token",
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
            91))
        values.add(HttpUrlCodec.canonicalize(refreshToken,
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
            91))
        val refreshed = requestToken(FormContent(names, values), session)
        // getLong throws JSONException if either object lacks resource_owner_id; requestToken has
        // already copied the old id into a reply that omitted it.
        if (refreshed.getLong("resource_owner_id") == session.getLong("resource_owner_id")) {
            (this.store as OauthStore).write("teachbase.oauth", refreshed.toString())
            return refreshed
        }
        // A different owner goes to ComposeErrors.abort and nothing is stored; if abort returns,
        // the caller gets null.
        ComposeErrors.abort("Teachbase: изменился владелец сессии")
        return null
    }

    /**
     * Returns the lowercase hex SHA-256 of the decimal resource_owner_id, 64 characters for the
     * 32-byte digest, or signed-out when no session is saved. A saved session without the id
     * hashes 0, since optLong defaults to 0.
     */
    fun getHashedUserId(): String {
        val session = this.getSavedSession()
        if (session != null) {
            val ownerId = session.optLong("resource_owner_id").toString()
            // toByteArray encodes the decimal text as UTF-8, so an owner id of 42 hashes the two
            // bytes of the string 42.
            val digest = MessageDigest.getInstance("SHA-256").digest(ownerId.toByteArray())
            val stringBuilder = StringBuilder()
            stringBuilder.append("")
            var count = 0
            for (b in digest) {
                val hex = String.format("%02x", b)
                count++
                if (count > 1) {
                    stringBuilder.append("")
                }
                stringBuilder.append(hex)
            }
            stringBuilder.append("")
            return stringBuilder.toString()
        } else {
            return "signed-out"
        }
    }

    /**
     * Parses the saved oauth JSON and returns null when nothing is stored; malformed stored text
     * throws JSONException.
     */
    @Throws(JSONException::class)
    fun getSavedSession(): JSONObject? {
        val string = (this.store as OauthStore).read()
        return if (string != null) {
            JSONObject(string)
        } else {
            null
        }
    }

    /**
     * Rebuilds the LocaleSet only when LocaleList.getDefault returns a different list object from
     * the last one stored. The check uses identity, so an equal but new list also triggers a
     * rebuild. All reads and writes of store and cache happen under holder's lock.
     */
    fun getLocales(): LocaleSet {
        val locales: LocaleList = LocaleList.getDefault()
        synchronized(holder as Any) {
            val cached: LocaleSet? = cache as LocaleSet?
            if (cached != null && locales === store) {
                return cached
            }
            val size: Int = locales.size()
            val entries = ArrayList<LocaleEntry>(size)
            for (position in 0 until size) {
                entries.add(LocaleEntry(locales.get(position)))
            }
            val localeSet = LocaleSet(entries)
            store = locales
            cache = localeSet
            return localeSet
        }
    }

    /**
     * Throws the uninitialized-property error for keyboardActions when cache is null, which is why
     * onImeAction calls it as a guard.
     */
    fun getKeyboardActions(): KeyboardActions {
        val actions = cache as KeyboardActions?
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions")
            throw NullPointerException()
        }
        return actions
    }

    fun getSize(): Long {
        return (this.holder as CanvasDrawScope).drawParams.size
    }

    /**
     * True when any of the three NodeSets that dispatch fills holds at least one item.
     */
    fun hasPendingActions(): Boolean {
        return !(store as NodeSet).items.isEmpty() || !(holder as NodeSet).items.isEmpty() || !(cache as NodeSet).items.isEmpty()
    }

    /**
     * Runs the previously posted PendingDispatch synchronously, then posts a new one for store's
     * LifecycleRegistry at the front of cache's Handler queue and remembers it in holder for the
     * next call.
     */
    fun postDispatch(event: Lifecycle.Event) {
        val previous = holder as PendingDispatch?
        previous?.run()
        val dispatch = PendingDispatch(store as LifecycleRegistry, event)
        holder = dispatch
        (cache as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Manifest meta-data entries whose value equals the startup string name initializer classes,
     * and only Initializer subclasses are kept. discovered accumulates across calls.
     * Already-initialized classes return their cached result. A null bundle does nothing.
     */
    fun initializeComponents(bundle: Bundle?) {
        val discovered: HashSet<Class<*>> = this.cache as HashSet<Class<*>>
        val startup: String = (holder as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (startup == bundle.getString(key, null)) {
                        // A key naming a class that cannot be loaded throws
                        // ClassNotFoundException, which the outer catch rethrows as
                        // StartupException.
                        val component = Class.forName(key)
                        if (Initializer::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                // Iterates over every discovered class, including those from earlier calls;
                // initComponent returns the stored result for classes already created, so none is
                // created twice.
                for (component in discovered) {
                    this.initComponent(component,
                        initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Works depth-first: dependencies not yet in the result map are created before the component,
     * and initializing holds the classes on the current path. Example: A depends on B, and B
     * depends on A. Creating A adds A, recursing into B adds B, and B's recursion finds A in
     * initializing and throws the cycle error, which reaches the caller wrapped.
     */
    fun initComponent(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = this.store as HashMap<Class<*>, Any?>
        // A trace section named after the class opens when tracing is on, and finally ends a
        // section on every exit path.
        if (Trace.isEnabled()) {
            Trace.beginSection(component.simpleName)
        }
        try {
            if (!initializing.contains(component)) {
                if (!initialized.containsKey(component)) {
                    initializing.add(component)
                    // Everything thrown inside, including a cycle found deeper in the dependency
                    // chain, reaches the caller wrapped in StartupException.
                    try {
                        val initializer: Initializer<*> = component.getDeclaredConstructor().newInstance() as Initializer<*>
                        val dependencies = initializer.dependencies()
                        if (!dependencies.isEmpty()) {
                            for (dependency in dependencies as List<Class<*>>) {
                                if (!initialized.containsKey(dependency)) {
                                    this.initComponent(dependency,
                                        initializing)
                                }
                            }
                        }
                        val created: Any? = initializer.create(holder as Context)
                        // A class leaves initializing only after create succeeds; when it throws,
                        // the class stays in the set for the rest of this pass.
                        initializing.remove(component)
                        initialized.put(component,
                            created)
                        return created
                    } catch (th: Throwable) {
                        throw StartupException(th)
                    }
                } else {
                    return initialized[component]
                }
            } else {
                throw IllegalStateException(java.lang.String.valueOf("Cannot initialize " + component.name + ". Cycle detected."))
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The main thread reads holder. Other threads look up their thread id in the current map
     * without taking the lock, and get null if they never stored a value.
     */
    fun getCurrentValue(): Any? {
        val threadId = Thread.currentThread().id
        return if (threadId != Looper.getMainLooper().thread.id) {
            val map: ThreadValueMap = (store as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index]
            } else {
                null
            }
        } else {
            this.holder
        }
    }

    fun getCanvas(): Canvas {
        return (this.holder as CanvasDrawScope).drawParams.canvas
    }

    /**
     * True when the state's current value is not the same object captured at construction, or when
     * any ancestor in the cache chain reports a change. With no parent and an unchanged value, it
     * returns false. The check uses identity, so an equal but new value counts as a change.
     */
    fun hasChanged(): Boolean {
        if ((this.store as State<*>).value === this.holder) {
            val parent = cache as TeachbaseAuth?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Course trees are fetched by TeachbaseCourseLoader under the same session lock and on the IO
     * dispatcher.
     */
    suspend fun loadCourse(course: Course): CourseTree {
        val sessionLock = holder as Mutex
        sessionLock.lock()
        try {
            return CoroutineBuilders.withContext(Dispatchers.IO,
                TeachbaseCourseLoader(this,
                    course,
                    )) as CourseTree
        } finally {
            sessionLock.unlock(null)
        }
    }

    /**
     * Walks code points from start to end through the emoji trie rooted in cache's repository. It
     * calls callback.handleEmoji for each complete match until maxCount matches are reported or
     * the callback returns false, then returns callback.result(). Unless replaceAll is set,
     * matches that the probe's Paint can already draw are skipped.
     */
    fun processEmoji(sequence: CharSequence,
                       start: Int,
                       end: Int,
                       maxCount: Int,
                       replaceAll: Boolean,
                       callback: EmojiCallback): Any? {
        val scanner = EmojiScanner((cache as EmojiRepository).root as EmojiNode)
        var index: Int = start
        var codePoint: Int = Character.codePointAt(sequence, index)
        var count: Int = 0
        var proceed: Boolean = true
        // Each outer pass begins a new segment at index, and the inner loop extends that segment
        // one code point at a time.
        outer@ while (true) {
            val segmentStart: Int = index
            while (index < end && count < maxCount && proceed) {
                // The branches below pick one of three actions. 1 abandons the segment and
                // restarts one code point after its start, 2 consumes the code point and keeps
                // matching, and 3 completes a match from segmentStart to index.
                val node: EmojiNode? = scanner.currentNode.children.get(codePoint) as EmojiNode?
                val action: Int
                if (scanner.state != 2) {
                    if (node == null) {
                        scanner.reset()
                        action = 1
                    } else {
                        scanner.state = 2
                        scanner.currentNode = node
                        scanner.matchLength = 1
                        action = 2
                    }
                } else if (node != null) {
                    scanner.currentNode = node
                    scanner.matchLength++
                    action = 2
                } else if (codePoint == 65038) {
                    // text presentation selector ends the match
                    scanner.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current: EmojiNode = scanner.currentNode
                    if (current.entry != null) {
                        if (scanner.matchLength == 1) {
                            if (!scanner.isEmojiPresentation()) {
                                scanner.reset()
                                action = 1
                            } else {
                                scanner.matchedNode = scanner.currentNode
                                scanner.reset()
                                action = 3
                            }
                        } else {
                            scanner.matchedNode = current
                            scanner.reset()
                            action = 3
                        }
                    } else {
                        scanner.reset()
                        action = 1
                    }
                } else {
                    // Code point 65039 with no child is consumed without changing the current node
                    // or matchLength.
                    action = 2
                }
                scanner.lastCodePoint = codePoint
                if (action == 1) {
                    // Example: a failed segment that starts at a surrogate pair restarts two chars
                    // later, because charCount is 2 for that code point.
                    index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue@outer
                }
                if (action == 2) {
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                if (action == 3) {
                    // index still points at the code point that ended the match, so that code
                    // point is not part of the match and begins the next segment.
                    if (!replaceAll && this.hasGlyphs(sequence, segmentStart, index, scanner.matchedNode.entry)) {
                        continue@outer
                    }
                    proceed = callback.handleEmoji(sequence, segmentStart, index, scanner.matchedNode.entry)
                    count++
                    continue@outer
                }
            }
            // A match still open at the end of the input is reported only if it would qualify,
            // fits within maxCount, and the callback has not stopped the scan.
            if (scanner.state == 2 && scanner.currentNode.entry != null && (scanner.matchLength > 1 || scanner.isEmojiPresentation()) && count < maxCount && proceed && (replaceAll || !this.hasGlyphs(sequence,
                    segmentStart,
                    index,
                    scanner.currentNode.entry))) {
                callback.handleEmoji(sequence,
                    segmentStart,
                    index,
                    scanner.currentNode.entry)
            }
            return callback.result()
        }
    }

    /**
     * Caches per entry whether Paint.hasGlyph can draw the text from start to end. The low two
     * bits of glyphState are 0 until checked, then 2 for drawable or 1 for not, so later calls
     * skip the Paint check. Returns true only for state 2.
     */
    fun hasGlyphs(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean {
        if ((entry.glyphState and 3) == 0) {
            val probe: GlyphProbe = holder as GlyphProbe
            val table = entry.table()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The builder held by GlyphProbe.builders is created on first use and cleared before
            // each check, so text from an earlier call never leaks into the probe.
            val builders = GlyphProbe.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val sb = builders.get() as StringBuilder
            sb.setLength(0)
            for (position in start until end) {
                sb.append(sequence[position])
            }
            val paint: Paint = probe.paint
            val text = sb.toString()
            val hasGlyph = paint.hasGlyph(text)
            // bit 4 is kept, the low two bits record the glyph check result
            val kept = entry.glyphState and 4
            if (hasGlyph) {
                entry.glyphState = kept or 2
            } else {
                entry.glyphState = kept or 1
            }
        }
        return (entry.glyphState and 3) == 2
    }
}
