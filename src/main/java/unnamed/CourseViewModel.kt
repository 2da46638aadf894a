package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import online.caldavik.DomikApp

class CourseViewModel(
    application: Application,
) : AppViewModel(application) {

    val appContainer = (application as DomikApp).appComponents.value
    val lessons = MappedFlow(
        ObjectsUtil.observeTables(
            appContainer.chats.db,
            arrayOf("lessons"),
            DatabaseTask(opCode = 0)
        ),
        opCode = 0
    ).stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    val assignments = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("assignments"),
        QueryMapper(opCode = 28)
    ).stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    val courseNodes = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("course_nodes"),
        QueryMapper(opCode = 29)
    ).stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    val syncState = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("sync_state"),
        QueryMapper(opCode = 27)
    ).stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    val chats = ObjectsUtil.observeTables(
        appContainer.chats.db,
        arrayOf("chats"),
        DatabaseTask(opCode = 9)
    ).stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    val refreshTrigger = MutableStateFlow<ChatScopeKey?>(null)

    /**
     * flatMapLatest cancels the previous observation whenever refreshTrigger emits, and the
     * initial null key is passed through as is.
     */
    val catalogFlow = refreshTrigger
        .flatMapLatest { key -> appContainer.observeChatScope(key) }
        .stateIn(viewModelScope, SharingPolicy.standard(), emptyList())

    var loadJob: Job? = null

    val syncRunning = MutableStateFlow(false)
    val isPaused = MutableStateFlow(false)
    val isDone = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    init {
        MutableStateFlow("gpt-6-luna")
    }

    val theme = MutableStateFlow(getSharedTheme())
    val currentUser = MutableStateFlow(appContainer.getCurrentValue())
    val gradeThresholds = MutableStateFlow(getThresholds())
    /**
     * Read once at construction, so later token changes do not update it.
     */
    val isLinkedToTeachbase = MutableStateFlow(appContainer.teachbase.session.currentToken() != null)
    val isTeacherConfirmed = MutableStateFlow(false)
    val teachbaseStatus = MutableStateFlow<List<Any>>(emptyList())
    val detailsLoaded = MutableStateFlow(false)
    val catalogList = MutableStateFlow(emptyList<Int>())
    val maxScore = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch { watchCatalog() }
        viewModelScope.launch { watchSyncState() }
    }

    /**
     * Reads the cached catalog JSON from prefs only; nothing is fetched here.
     */
    fun loadTeachbaseCatalog() {
        val raw = appContainer.prefs.getString("teachbase.catalog", null)
        val courses = CourseJson.parseCourses(raw)
        catalogList.value = CourseJson.extractGradeLevels(courses)
        // Null when no grade levels are found.
        maxScore.value = CourseJson.extractGradeLevels(courses).maxOrNull()
    }

    /**
     * Skipped while a sync or detail load runs, since both set syncRunning.
     */
    fun refresh() {
        if (!syncRunning.value) {
            viewModelScope.launch { runSync(false) }
        }
    }

    private suspend fun watchCatalog() {

    }

    private suspend fun watchSyncState() {

    }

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

    suspend fun loadTeachbaseDetails(force: Boolean) {
        syncRunning.value = true
        try {
            teachbaseStatus.value = appContainer.teachbase.loadItems()
            detailsLoaded.value = true
            // With force set, neither outcome writes a message.
            if (!force) errorMessage.value = "Права учителя подтверждены"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            detailsLoaded.value = false
            teachbaseStatus.value = emptyList()
            if (!force) errorMessage.value = ExceptionUtils.message(e)
        } finally {
            syncRunning.value = false
        }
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
