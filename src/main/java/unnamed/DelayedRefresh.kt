package unnamed

import kotlin.time.TimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/** Launches a start task, waits for the pending result, then launches a follow-up with that result. */
class DelayedRefresh(
    private val scope: CoroutineScope,
    private val repository: Repository,
    private val notifier: Notifier,
) {
    suspend operator fun invoke(refresh: Deferred<Any?>, generation: TimedValue<Any?>) {
        // The sync task is not awaited. The follow-up starts only after the pending result
        // completes and receives that result.
        scope.launch { SyncTask(repository, generation.value, notifier) }
        val result = refresh.await()
        scope.launch { NotifyEvent(repository, result, notifier) }
    }
}
