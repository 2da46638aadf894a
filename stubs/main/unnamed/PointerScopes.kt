// Stand-in for foundation's pointer-scope helpers under ScopedCollectLambda's names: awaitEachGesture and a drag node's events
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

object PointerScopes {
    suspend fun awaitEach(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)
}

typealias ContinuationSlot = PointerInputScope
typealias FloatHolder = Ref.FloatRef

/** Whether the gesture must first move past the touch slop. */
typealias ScopeCallback = () -> Boolean

/** Sent when the gesture loop is cancelled. */
object StopEvent

/** Where a drag node's events go; offer never suspends. */
class GestureEvents {
    val channel = Channel<Any>(Channel.UNLIMITED)

    fun offer(event: Any) = channel.trySend(event).isSuccess
}
