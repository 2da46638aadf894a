// Stand-in for kotlinx.coroutines NonCancellable: the context for clean-up work after a cancellation
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

object SharedContexts {
    /** Work in this context still runs, and can suspend, while its coroutine is being cancelled. */
    val primary: CoroutineContext
        get() = NonCancellable
}
