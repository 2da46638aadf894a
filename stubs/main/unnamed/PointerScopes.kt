// Stand-in for foundation's drag node events under ScopedCollectLambda's names: the stop event and where events go
package unnamed

import kotlinx.coroutines.channels.Channel

/** Sent when the gesture loop is cancelled. */
object StopEvent

/** Where a drag node's events go; offer never suspends. */
class GestureEvents {
    val channel = Channel<Any>(Channel.UNLIMITED)

    fun offer(event: Any) = channel.trySend(event).isSuccess
}
