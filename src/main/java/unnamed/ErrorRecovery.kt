package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Run when sending a chat message is cancelled: stores the reply streamed so far as
 * "interrupted". completion and kind are the slots of the caller's suspend-lambda form.
 */
class ErrorRecovery(
    private val pending: Ref.ObjectRef<ChatMessage?>,
    private val viewModel: CourseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = pending.element ?: return
        viewModel.appContainer.messageStore.addMessage(message.copy(status = "interrupted"))
    }
}
