package unnamed

import androidx.sqlite.SQLiteConnection

/** Room query lambda: the last [limit] messages of chat [chatId], oldest first. */
class ChatHistoryQuery(private val chatId: String, private val limit: Int) : (SQLiteConnection) -> List<ChatMessage> {
    override fun invoke(connection: SQLiteConnection): List<ChatMessage> =
        connection.prepare("SELECT id, chatId, role, text, createdAt, state FROM (SELECT * FROM messages WHERE chatId = ? ORDER BY createdAt DESC LIMIT ?) ORDER BY createdAt").use { st ->
            st.bindText(1, chatId)
            st.bindLong(2, limit.toLong())
            val messages = ArrayList<ChatMessage>()
            while (st.step()) {
                messages.add(ChatMessage(st.getText(0), st.getText(1), st.getText(2), st.getText(3), st.getLong(4), st.getText(5)))
            }
            messages
        }
}
