package online.caldavik

import android.app.Application
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import online.caldavik.data.SyncWorker
import online.caldavik.data.TeachbaseDetailsWorker
import unnamed.AppContainer

/**
 * The application: holds the app container, starts WorkManager with the two background jobs
 * (the hourly sync with deadline notifications, the course-details load every 15 minutes, both
 * with a network), marks replies a crash left streaming as interrupted and reads the schedule.
 */
class DomikApp : Application() {
    val appComponents: Lazy<AppContainer> = lazy { AppContainer(this) }

    private val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    override fun onCreate() {
        super.onCreate()
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
        val components = appComponents.value
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            components.markInterrupted()
            components.importSchedule()
        }
        val work = WorkManager.getInstance(this)
        work.enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncWorker>(1, TimeUnit.HOURS).setConstraints(network).build())
        work.enqueueUniquePeriodicWork("teachbase-details", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<TeachbaseDetailsWorker>(15, TimeUnit.MINUTES).setConstraints(network).build())
    }

    /** Loads course details as soon as there is a network, besides the periodic runs. */
    fun requestDetails() {
        WorkManager.getInstance(this).enqueueUniqueWork("teachbase-details-now", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<TeachbaseDetailsWorker>().setConstraints(network).build())
    }
}
