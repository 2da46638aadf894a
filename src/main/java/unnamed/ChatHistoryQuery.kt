package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Room query lambda: every message of chat [chatId], oldest first. [kind] is the lambda's kind
 * number, as QueryMapper's opCode is; runGptChat keeps the last 20 of them.
 */
class ChatHistoryQuery(private val chatId: String, private val kind: Int) : (SQLiteConnection) -> List<ChatMessage> {
    override fun invoke(connection: SQLiteConnection): List<ChatMessage> =
        connection.prepare("SELECT id, chatId, role, text, createdAt, state FROM messages WHERE chatId = ? ORDER BY createdAt").use { st ->
            st.bindText(1, chatId)
            val messages = ArrayList<ChatMessage>()
            while (st.step()) {
                messages.add(ChatMessage(st.getText(0), st.getText(1), st.getText(2), st.getText(3), st.getLong(4), st.getText(5)))
            }
            messages
        }
}
