// Stand-in for emoji2 EmojiProcessor's process callback: told of each emoji found, then asked for the result
package unnamed;

public interface EmojiCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiEntry entry);

    Object result();
}
