/*
 * Sends one user message and streams the model's reply into the message store. It reuses or
 * creates a chat keyed by a scope signature, then stores the user message and loads history. It
 * inserts an empty streaming reply, hands it to the stream processor, and finally stores it as
 * complete. Cancellation and other failures are handled separately, and the sending flag is
 * cleared on every path.
 */
package unnamed

import androidx.room.util.performSuspending

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SendChatMessage(private val viewModel: CourseViewModel, private val userText: String) {

   suspend operator fun invoke(scope: CoroutineScope) {
      val currentChatId = viewModel.currentChatId
      val sending = viewModel.isSending
      val container = viewModel.appContainer
      val pendingMsg = Ref.ObjectRef<ChatMessage?>()

      try {
         // Sorting the categories makes the signature independent of their order, so ["b","a"] and
         // ["a","b"] give the same value.
         val scopeSignature = "gpt-6-luna|${(viewModel.sharedCategories.value as Iterable<String>).sorted().joinToString(",")}|tb:${container.repository.summary()}"
         var chatId = currentChatId.value

         // The stored chat is only reused while its saved signature still matches
         if (chatId == null || container.prefs.getString("chat.scope.$chatId", null) != scopeSignature) {
            chatId = UUID.randomUUID().toString()
            // The new chat is titled with the first 55 characters of the untrimmed text.
            container.messageStore.saveScope(ChatScopeEntry(chatId, userText.take(55), System.currentTimeMillis()))
            container.prefs.edit().putString("chat.scope.$chatId", scopeSignature).apply()
            currentChatId.value = chatId
         }

         container.messageStore.addMessage(
            ChatMessage(
               UUID.randomUUID().toString(), chatId, "user", userText.trim(),
               System.currentTimeMillis(), "complete"
            )
         )
         val history = performSuspending(container.messageStore.db, true, false, ChatHistoryQuery(chatId, 15))
         // Adding one millisecond puts the reply's timestamp after the user message's, even when
         // both are created within the same millisecond.
         val streamingMsg = ChatMessage(
            UUID.randomUUID().toString(), chatId, "model", "",
            System.currentTimeMillis() + 1L, "streaming"
         )
         // pendingMsg is set before the insert so that both failure paths can find the reply, and
         // the stream handler receives this same reference.
         pendingMsg.element = streamingMsg
         container.messageStore.addMessage(streamingMsg)
         val buffer = StringBuilder()
         val collector = ResponseBuffer()
         val streamProcessor = container.streamProcessor
         val chatContext: JSONObject = container.chatContext()
         streamProcessor.process(history, chatContext, StreamHandler(buffer, pendingMsg, collector, viewModel, null, 4))
         // The completed copy is built from whatever pendingMsg holds once process returns.
         container.messageStore.addMessage(pendingMsg.element!!.copy(status = "complete"))
      } catch (e: CancellationException) {
         // Run the recovery step before passing the cancellation on
         withContext(NonCancellable, ErrorRecovery(pendingMsg, viewModel, null, 15))
         // NonCancellable lets the recovery suspend inside an already cancelled job, and
         // rethrowing keeps the coroutine cancelled afterwards.
         throw e
      } catch (e: Exception) {
         // Other failures are not rethrown. The error text is published, and the reply is stored
         // with status error, but only if it was created.
         viewModel.errorMessage.value = ExceptionUtils.describe(e)
         val pending = pendingMsg.element
         if (pending != null) {
            container.messageStore.addMessage(pending.copy(status = "error"))
         }
      } finally {
         sending.value = false
      }
   }
}
