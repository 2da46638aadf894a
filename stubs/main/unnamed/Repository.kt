// Stand-in for the store DelayedRefresh updates: the generation last synced and the last result, reported to a Notifier
package unnamed

class Repository {
    @Volatile var generation: Any? = null
    @Volatile var result: Any? = null
}

/** Told each time one of DelayedRefresh's tasks has updated the repository. */
fun interface Notifier {
    fun changed(repository: Repository)
}

/** The start task: records the generation being synced. */
fun SyncTask(repository: Repository, generation: Any?, notifier: Notifier) {
    repository.generation = generation
    notifier.changed(repository)
}

/** The follow-up: records the result the pending refresh produced. */
fun NotifyEvent(repository: Repository, result: Any?, notifier: Notifier) {
    repository.result = result
    notifier.changed(repository)
}
