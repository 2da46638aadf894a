package unnamed;

/** One GPT chat of the history (a row of the chats table); title is the start of its first message. */
public final class ChatRow {
    public final String id;
    public final String title;
    public final long createdAt;

    public ChatRow(String id, String title, long createdAt) {
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
    }
}
