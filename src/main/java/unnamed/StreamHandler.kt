package unnamed

import kotlin.jvm.internal.Ref

/**
 * Takes each streamed token of a GPT reply: appends it to [buffer], keeps the grown message in
 * [pending] and writes it to the message store when [saved] says a write is due, so the chat shows
 * the reply as it arrives. completion and kind are the slots of the caller's suspend-lambda form.
 */
class StreamHandler(
    private val buffer: StringBuilder,
    private val pending: Ref.ObjectRef<ChatMessage?>,
    private val saved: ResponseBuffer,
    private val viewModel: CourseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(token: String) {
        buffer.append(token)
        val message = pending.element!!.copy(text = buffer.toString())
        pending.element = message
        if (saved.due()) viewModel.appContainer.messageStore.addMessage(message)
    }
}
