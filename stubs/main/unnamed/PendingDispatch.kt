// Stand-in for lifecycle-service's dispatch runnable: hands one event to a LifecycleRegistry, at most once
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class PendingDispatch(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            done = true
        }
    }
}
