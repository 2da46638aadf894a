package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import online.caldavik.DomikApp

class CourseViewModel(
    application: Application,
) : AndroidViewModel(application) {

    @JvmField
    val appContainer = (application as DomikApp).appComponents.value
    @JvmField
    val lessons = MappedFlow(
        ObjectsUtil.observeTables(
            appContainer.chats.db,
            arrayOf("lessons"),
            DatabaseTask(0)
        ),
        opCode = 0
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    @JvmField val taskResults = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("assignments"),
        QueryMapper(opCode = 28)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    @JvmField val courses = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("course_nodes"),
        QueryMapper(opCode = 29)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    @JvmField val syncSources = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("sync_state"),
        QueryMapper(opCode = 27)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val chats = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("chats"),
        DatabaseTask(9)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val currentChatId = MutableStateFlow<ChatScopeKey?>(null)

    /**
     * flatMapLatest cancels the previous observation whenever currentChatId emits, and the
     * initial null key is passed through as is.
     */
    @JvmField val chatMessages = currentChatId
        .flatMapLatest { key -> appContainer.observeChatScope(key) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    var loadJob: Job? = null

    val syncRunning = MutableStateFlow(false)
    val isPaused = MutableStateFlow(false)
    val isDone = MutableStateFlow(false)
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    /** The GPT model shown in the chat header and its settings dialog. */
    @JvmField val selectedModel: MutableStateFlow<String>

    init {
        selectedModel = MutableStateFlow("gpt-6-luna")
    }

    @JvmField val themeMode = MutableStateFlow(getSharedTheme())
    val currentUser = MutableStateFlow(appContainer.getCurrentValue())
    @JvmField
    val gradeThresholds = MutableStateFlow(getThresholds())
    /**
     * Read once at construction, so later token changes do not update it.
     */
    @JvmField val isLoggedIn = MutableStateFlow(appContainer.teachbase.session.currentToken() != null)
    val isTeacherConfirmed = MutableStateFlow(false)
    val teacherCourses = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField
    val teacherRightsConfirmed = MutableStateFlow(false)
    @JvmField
    val catalogList = MutableStateFlow(emptyList<Int>())
    @JvmField val classNumber = MutableStateFlow<Int?>(null)

    /** True while a GPT reply streams in. */
    @JvmField val isSending = MutableStateFlow(false)
    /** The data categories (DataCategory ids) shared with GPT as context. */
    @JvmField val sharedCategories = MutableStateFlow(appContainer.prefs.getStringSet(AppContainer.SHARED, emptySet())!!.toSet())
    /** True while the schedule's local copy is being read. */
    @JvmField val scheduleState = appContainer.scheduleImporting
    /** The schedule source ("sheets") with its update time and import error, null before the first import. */
    @JvmField val scheduleDetails = syncSources.map { sources -> sources.firstOrNull { (it as SyncSource).key == "sheets" } as SyncSource? }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    init {
        viewModelScope.launch { watchCatalog() }
        viewModelScope.launch { watchProfile() }
    }

    /**
     * Reads the cached catalog JSON from prefs only; nothing is fetched here.
     */
    fun loadTeachbaseCatalog() {
        val raw = appContainer.prefs.getString("teachbase.catalog", null)
        val courses = CourseJson.parseCourses(raw)
        catalogList.value = CourseJson.extractGradeLevels(courses)
        // Null when no grade levels are found.
        classNumber.value = CourseJson.extractGradeLevels(courses).maxOrNull()
    }

    /**
     * Skipped while a sync or detail load runs, since both set syncRunning.
     */
    fun refresh() {
        if (!syncRunning.value) {
            viewModelScope.launch { runSync(false) }
        }
    }

    /** Reloads the catalogue from prefs at start and whenever a sync (here or in a worker) stores one. */
    private suspend fun watchCatalog() {
        syncSources.map { updatedAt(it, "teachbase-catalog") }.distinctUntilChanged().collect { loadTeachbaseCatalog() }
    }

    /** Checks teacher rights, silently, whenever the signed-in profile has been (re)loaded. */
    private suspend fun watchProfile() {
        syncSources.map { updatedAt(it, "teachbase-profile") }.distinctUntilChanged().filterNotNull().collect {
            if (isLoggedIn.value) checkTeacherRights(true)
        }
    }

    private fun updatedAt(sources: List<Any?>, key: String) = sources.firstOrNull { (it as SyncSource).key == key }?.let { (it as SyncSource).updatedAt }

    /**
     * The catalog reload and pending flag reset happen only when syncTeachbase returns true;
     * finally resets syncRunning even on exception or cancellation.
     */
    suspend fun runSync(force: Boolean) {
        syncRunning.value = true
        try {
            appContainer.refreshAuth()
            appContainer.refreshCourses()
            if (appContainer.syncTeachbase(force)) {
                loadTeachbaseCatalog()
                SyncPrefs.setSyncPending(getApplication(), false)
            }
        } finally {
            syncRunning.value = false
        }
    }

    suspend fun checkTeacherRights(silent: Boolean) {
        syncRunning.value = true
        try {
            teacherCourses.value = appContainer.teachbase.loadTeacherCourses()
            teacherRightsConfirmed.value = true
            // With silent set, neither outcome writes a message.
            if (!silent) errorMessage.value = "Права учителя подтверждены"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            teacherRightsConfirmed.value = false
            teacherCourses.value = emptyList()
            if (!silent) errorMessage.value = ExceptionUtils.message(e)
        } finally {
            syncRunning.value = false
        }
    }

    /** Starts a new chat: the next message opens it. */
    fun newChat() {
        currentChatId.value = null
    }

    /** Shows chat [chatId] of the history. */
    fun openChat(chatId: String) {
        currentChatId.value = chatId
    }

    /** Sends [text] in the current chat; the reply streams into chatMessages. Ignored while one streams. */
    fun send(text: String) {
        if (text.isBlank() || isSending.value) return
        isSending.value = true
        loadJob = viewModelScope.launch { SendChatMessage(this@CourseViewModel, text)(this) }
    }

    /** Stops the reply that streams; what arrived stays, marked interrupted. */
    fun stop() {
        loadJob?.cancel()
    }

    /** Deletes every chat of the history. */
    fun clearHistory() {
        viewModelScope.launch {
            loadJob?.cancelAndJoin()
            appContainer.messageStore.clear()
            currentChatId.value = null
        }
    }

    fun setSharedCategories(ids: Set<String>) {
        sharedCategories.value = ids
        appContainer.prefs.edit().putStringSet(AppContainer.SHARED, ids).apply()
    }

    /**
     * Signs in to Teachbase, reports whether Teachbase confirms teacher rights (the message
     * replaces an earlier error), then syncs the catalogue and starts loading course details.
     */
    fun signIn(login: String, password: String) {
        viewModelScope.launch {
            try {
                appContainer.signIn(login.trim(), password)
                isLoggedIn.value = true
                checkTeacherRights(false)
                runSync(true)
                getApplication<DomikApp>().requestDetails()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessage.value = ExceptionUtils.message(e)
            }
        }
    }

    /** Signs out and forgets the Teachbase data on the device. */
    fun signOut() {
        viewModelScope.launch {
            appContainer.signOut()
            isLoggedIn.value = false
            teacherRightsConfirmed.value = false
            teacherCourses.value = emptyList()
            loadTeachbaseCatalog()
        }
    }

    /** Adds a course by its Teachbase link ("Добавить курс") and loads its details. */
    fun addCourse(subject: String, link: String) {
        viewModelScope.launch {
            if (appContainer.addCourse(subject, link)) {
                getApplication<DomikApp>().requestDetails()
            } else {
                errorMessage.value = "В ссылке нет номера курса Teachbase"
            }
        }
    }

    /** "system", "dark" or "light". */
    fun setTheme(mode: String) {
        appContainer.prefs.edit().putString("theme", mode).apply()
        themeMode.value = mode
    }

    fun saveThresholds(high: Int, medium: Int, low: Int) {
        appContainer.prefs.edit().putInt("five", high).putInt("four", medium).putInt("three", low).apply()
        gradeThresholds.value = GradeThresholds(high, medium, low)
    }

    /**
     * A null from prefs becomes an empty string.
     */
    private fun getSharedTheme() = appContainer.prefs.getString("theme", "system") ?: ""
    /**
     * Defaults 81, 61 and 41 apply only when a key is absent; stored values are not checked for
     * order.
     */
    private fun getThresholds() = GradeThresholds(
        appContainer.prefs.getInt("five", 81),
        appContainer.prefs.getInt("four", 61),
        appContainer.prefs.getInt("three", 41),
    )
}
