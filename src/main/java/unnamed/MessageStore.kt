package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The app's database ([db]) and the GPT chats and messages kept in it. */
class MessageStore(val db: AppDatabase) {

    suspend fun saveScope(chat: ChatScopeEntry) = performSuspending(db, false, true) {
        AppDatabase.exec(it, "INSERT OR REPLACE INTO chats (id, title, createdAt) VALUES (?, ?, ?)", chat.id, chat.title, chat.createdAt)
    }

    /** Inserts the message, or replaces the stored one with the same id. */
    suspend fun addMessage(message: ChatMessage) = performSuspending(db, false, true) {
        AppDatabase.exec(it, "INSERT OR REPLACE INTO messages (id, chatId, role, text, createdAt, state) VALUES (?, ?, ?, ?, ?, ?)",
            message.id, message.chatId, message.role, message.text, message.createdAt, message.status)
    }

    /** The messages of chat [chatId], oldest first, again on every change; none for a null id. */
    fun observe(chatId: ChatScopeKey?): Flow<List<ChatMessage>> =
        if (chatId == null) flowOf(emptyList()) else createFlow(db, false, arrayOf("messages"), ChatHistoryQuery(chatId, Int.MAX_VALUE))

    /** Deletes every chat with its messages. */
    suspend fun clear() = performSuspending(db, false, true) {
        AppDatabase.exec(it, "DELETE FROM messages")
        AppDatabase.exec(it, "DELETE FROM chats")
    }
}
