// Stand-in for kotlinx.coroutines SharingStarted: the start policy of the view model's stateIn flows
package unnamed

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicy {
    /** Shares while collected, and for 5 seconds after the last collector leaves (a configuration change). */
    fun standard(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
