/*
 * Background job that refreshes sign-in and courses, syncs Teachbase, then notifies about upcoming
 * assignments due within a day. Each assignment and deadline pair is notified at most once, after
 * a notify call reports true. Only the sign-in refresh decides whether the run succeeds or
 * retries.
 */
package online.caldavik.data

import android.content.Context

import androidx.room.util.performBlocking
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import online.caldavik.DomikApp

import unnamed.AssignmentRow
import unnamed.DatabaseTask
import unnamed.DeadlineNotifier
import unnamed.SyncPrefs

class SyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val components = (applicationContext as DomikApp).appComponents.value
        val authOk = components.refreshAuth()
        components.refreshCourses()
        // The pending flag is cleared only when the Teachbase sync returns true; otherwise it is
        // left unchanged.
        if (components.syncTeachbase(false)) SyncPrefs.setSyncPending(applicationContext, false)
        // The window is inclusive: now to now plus 86,400,000 ms, or 24 hours.
        val now = System.currentTimeMillis()
        // Read-only query, not wrapped in a transaction; keeps upcoming deadlines due within the next day.
        val assignments = (performBlocking(components.chats.db, true, false) { DatabaseTask(4).invoke(it) } as List<AssignmentRow>)
            .filter { it.status == "upcoming" && it.deadline != null && it.deadline in now..now + 86_400_000L }
        assignments.forEach {
            // The deadline is part of the key, so a moved deadline notifies again.
            val key = "deadline.${it.id}.${it.deadline}"
            if (components.prefs.getBoolean(key, false)) return@forEach
            // The flag is saved only when notify returns true, so a failed notification is tried
            // again on the next run.
            if (DeadlineNotifier(applicationContext).notify("deadlines", it.id.hashCode(), "Приближается дедлайн", it.title)) components.prefs.edit().putBoolean(key, true).apply()
        }
        // runAttemptCount values 0, 1 and 2 retry, and 3 fails, so there are at most four runs.
        return if (authOk) Result.success() else if (runAttemptCount < 3) Result.retry() else Result.failure()
    }
}
