package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScopedCollectLambda(
    private val tkn: ContinuationSlot,
    private val auth: TeachbaseAuth,
    private val callback: ScopeCallback,
    private val trigger: () -> Unit,
    private val onSuccess: ComposerSetter,
    private val onError: ComposerSetter,
    private val content: ContentFunction,
) {
    /**
     * Waits in awaitEach until it finishes or is cancelled.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            PointerScopes.awaitEach(
                tkn,
                GestureBlock(onError, FloatHolder(), auth.position, callback, content, onSuccess, trigger)
            )
        } catch (e: CancellationException) {
            // Signal the stop, and only rethrow once the owning scope is no longer active.
            auth.events?.offer(StopEvent)
            if (!scope.isActive) throw e
        }
    }
}
