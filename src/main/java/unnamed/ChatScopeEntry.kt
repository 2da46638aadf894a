package unnamed

/** The chat a message exchange belongs to, as the chats table stores it. */
typealias ChatScopeEntry = ChatRow

/** The id of the chat shown (null: a new chat starts with the next message). */
typealias ChatScopeKey = String
