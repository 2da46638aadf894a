// Stand-in for emoji2 EmojiProcessor's state machine: where a walk through the emoji trie stands
package unnamed;

public final class EmojiScanner {
    private final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode matchedNode;
    /** 0 between matches, 2 while walking a match. */
    public int state;
    public int matchLength;
    public int lastCodePoint;

    public EmojiScanner(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 0;
        currentNode = root;
        matchLength = 0;
    }

    /** A one-code-point match shows as emoji when it is emoji by default or was followed by U+FE0F. */
    public boolean isEmojiPresentation() {
        return currentNode.entry.isDefaultEmoji() || lastCodePoint == 0xFE0F;
    }
}
