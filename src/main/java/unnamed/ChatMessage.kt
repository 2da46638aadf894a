package unnamed

/**
 * One message of a GPT chat (a row of the messages table, whose state column holds status).
 * role is "user" or "model"; status is "complete", "streaming", "error" or "interrupted".
 */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val chatId: String,
    @JvmField val role: String,
    @JvmField val text: String,
    @JvmField val createdAt: Long,
    @JvmField val status: String,
)
