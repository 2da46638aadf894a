package online.caldavik

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.room.util.performSuspending
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import online.caldavik.data.SyncWorker
import online.caldavik.data.TeachbaseDetailsWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.AppDatabase
import unnamed.CourseJson
import unnamed.CourseNode
import unnamed.SyncPrefs

/** SyncWorker and TeachbaseDetailsWorker, as the app schedules them with WorkManager, and their rules. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    /**
     * JUnit builds a new instance for each test, so these fields bind to the application
     * Robolectric made for that test.
     */
    private val app = RuntimeEnvironment.getApplication() as DomikApp
    private val work = WorkManager.getInstance(app)
    /**
     * Its shadow lists every posted notification; the tests count them and cancel them through
     * this manager.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun appSchedulesBothWorkersAndDetailsWorkerLoadsCourses() = StandIns().use {
        // Waits until both periodic workers have done their first run and are not due for at least
        // ten minutes, so neither runs again during the test.
        assertTrue(periodicWorkersRanAtStart())
        val container = signedIn()
        addCourse(container, 301)
        app.requestDetails()
        // single() throws unless exactly one work is registered under this unique name.
        assertTrue(waitFor { work.getWorkInfosForUniqueWork("teachbase-details-now").get().single().state == WorkInfo.State.SUCCEEDED })
        assertEquals("Алгебра 7 класс", container.read<CourseNode>(3).single { it.type == "course" }.title)
        // Details changed: the catalogue's readers should reload it on the next sync.
        assertTrue(SyncPrefs.isSyncPending(app))
    }

    @Test
    fun syncWorkerRefreshesAuthSyncsAndNotifiesOfADeadline() = StandIns().use { standIns ->
        assertTrue(periodicWorkersRanAtStart())
        // A short token lifetime leaves the saved session due for refresh, so the worker must
        // refresh it; the token read below is compared after the run.
        standIns.teachbase.setExpiresIn(30)
        val container = signedIn()
        val token = container.teachbase.getSavedSession()!!.getString("access_token")
        addCourse(container, 301)
        // Stores the course's assignments and deadlines before the worker runs, so it has a
        // deadline to notify of.
        runBlocking { container.syncDetails(8) }
        // The worker is expected to clear this flag, as checked after the run.
        SyncPrefs.setSyncPending(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val request = OneTimeWorkRequestBuilder<SyncWorker>().build()
        // Enqueued rather than run directly, so WorkManager's network constraint applies; StandIns
        // satisfies it by reporting validated internet.
        work.enqueue(request)
        assertTrue(waitFor(60) { work.getWorkInfoById(request.id).get()!!.state == WorkInfo.State.SUCCEEDED })
        assertNotEquals(token, container.teachbase.getSavedSession()!!.getString("access_token"))
        assertEquals("87.5", container.prefs.getString(AppContainer.AVERAGE, null))
        assertEquals(7, CourseJson.parseCourses(container.prefs.getString(AppContainer.CATALOG, null)).size)
        assertFalse(SyncPrefs.isSyncPending(app))
        // Only the upcoming task due within a day (in 20 hours).
        assertEquals(listOf("Приближается дедлайн: Самостоятельная работа"), shadowOf(notifications).allNotifications.map {
            "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}"
        })
    }

    @Test
    fun syncWorkerNotifiesOfADeadlineOnceUntilItMoves() = StandIns().use { standIns ->
        val container = signedIn()
        // Tasks due in 20 hours (301), two days ago (302) and in three days (304).
        for (id in listOf(301, 302, 304)) addCourse(container, id)
        runBlocking { container.syncDetails(8) }
        // The lambda returns null for paths under /api/ and passes other bodies unchanged, so
        // these runs rely on the deadlines syncDetails already stored.
        standIns.alter { path, body -> if (path.startsWith("/api/")) null else body }
        // Counting and then cancelling means each count covers only the run just before it.
        fun posted() = shadowOf(notifications).allNotifications.size.also { notifications.cancelAll() }
        // Not allowed to notify: tried again on the next run.
        assertEquals(Result.success(), doWork(0, ::SyncWorker))
        assertEquals(0, posted())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // One notification out of three tasks: only 301 is due within a day, 302 is past and 304
        // is three days away.
        doWork(0, ::SyncWorker)
        assertEquals(1, posted())
        // The same deadline is not notified twice.
        doWork(0, ::SyncWorker)
        assertEquals(0, posted())
        runBlocking(Dispatchers.IO) {
            // Moves every deadline 60 000 ms later in a writable transaction. Task 301 stays
            // within a day and now has a new deadline, so one notification is expected again; 302
            // and 304 stay outside the window.
            performSuspending(container.chats.db, false, true) { AppDatabase.exec(it, "UPDATE assignments SET deadline = deadline + ?", 60_000L) }
        }
        doWork(0, ::SyncWorker)
        assertEquals(1, posted())
    }

    @Test
    fun workersRetryAFailedRefreshOnAttemptsZeroToTwo() = StandIns().use { standIns ->
        standIns.teachbase.setExpiresIn(30)
        val container = signedIn()
        addCourse(container, 301)
        // Every answer is replaced, so the token refresh fails on each run.
        standIns.alter { _, _ -> null }
        // Attempts 0, 1 and 2 ask for a retry; at attempt 3 SyncWorker gives up with failure.
        assertEquals(listOf(Result.retry(), Result.retry(), Result.retry(), Result.failure()), (0..3).map { doWork(it, ::SyncWorker) })
        // At attempt 3 TeachbaseDetailsWorker reports success instead of failure.
        assertEquals(listOf(Result.retry(), Result.retry(), Result.retry(), Result.success()), (0..3).map { doWork(it, ::TeachbaseDetailsWorker) })
        assertFalse(SyncPrefs.isSyncPending(app))
    }

    private fun addCourse(container: AppContainer, id: Int) =
        runBlocking { container.addCourse("Курс $id", "https://go.teachbase.ru/education/listener/course_sessions/$id") }

    /** The app's own periodic work: each ran once at start (signed out, nothing to do) and waits for its next period. */
    private fun periodicWorkersRanAtStart() = waitFor {
        // Each unique work must have exactly one entry, tagged with its worker's class name and
        // next scheduled more than 600 000 ms (ten minutes) from now.
        listOf("sync" to SyncWorker::class.java, "teachbase-details" to TeachbaseDetailsWorker::class.java).all { (name, worker) ->
            work.getWorkInfosForUniqueWork(name).get().single().let { it.tags.contains(worker.name) && it.nextScheduleTimeMillis > System.currentTimeMillis() + 600_000 }
        }
    }

    /** Runs the main looper (WorkManager's network callbacks) and waits up to [seconds] for [condition]. */
    private fun waitFor(seconds: Long = 30, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        // Checks the condition before each step and gives false once the deadline has passed. Each
        // step runs 50 ms of main-looper time, which delivers WorkManager's network callbacks,
        // then sleeps 50 ms so background threads can progress.
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return true
    }

    /** One run of a worker at [attempt], as WorkManager would start it. */
    private fun doWork(attempt: Int, worker: (Context, WorkerParameters) -> CoroutineWorker): Result {
        val impl = WorkManagerImpl.getInstance(app)
        // Builds the parameters by hand: a random id, no input or tags, generation 0, the given
        // run attempt count that the worker reads, and WorkManager's own executors and factory.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            impl.configuration.executor, Dispatchers.Default, impl.workTaskExecutor, impl.configuration.workerFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        // Calls doWork() directly on Dispatchers.Default, skipping WorkManager's queue and
        // constraints, so the worker's Result comes back unchanged.
        return runBlocking(Dispatchers.Default) { worker(app, parameters).doWork() }
    }
}
