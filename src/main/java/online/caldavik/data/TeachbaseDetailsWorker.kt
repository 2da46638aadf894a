/*
 * Background job that loads course details and marks a sync as pending when any were updated.
 */
package online.caldavik.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import online.caldavik.DomikApp
import unnamed.SyncPrefs

class TeachbaseDetailsWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val components = (applicationContext as DomikApp).appComponents.value
        val refreshed = components.syncDetails(8)
        // From the fourth run on, a failure falls through and still returns success.
        if (refreshed.failed && runAttemptCount < 3) return Result.retry()
        // This runs even after a failure that is no longer retried.
        if (refreshed.updatedCount > 0) SyncPrefs.setSyncPending(applicationContext, true)
        return Result.success()
    }
}
