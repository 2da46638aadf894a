package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScopedCollectLambda(
    private val pointerInput: PointerInputScope,
    private val auth: TeachbaseAuth,
    private val callback: () -> Boolean,
    private val trigger: () -> Unit,
    private val onSuccess: ComposerSetter,
    private val onError: ComposerSetter,
    private val content: (Any?) -> Any?,
) {
    /**
     * Waits in awaitEachGesture until it finishes or is cancelled.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            pointerInput.awaitEachGesture(
                GestureBlock(onError, Ref.FloatRef(), auth.position, callback, content, onSuccess, trigger)
            )
        } catch (e: CancellationException) {
            // Signal the stop, and only rethrow once the owning scope is no longer active.
            auth.events?.offer(StopEvent)
            if (!scope.isActive) throw e
        }
    }
}
