// Stand-in for emoji2 MetadataRepo.Node: one code point step of the emoji trie, with the emoji that ends there
package unnamed;

import android.util.SparseArray;

public final class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>(1);
    public EmojiEntry entry;

    void put(EmojiEntry emoji, int depth) {
        int codePoint = emoji.codePoint(depth);
        EmojiNode child = children.get(codePoint);
        if (child == null) {
            child = new EmojiNode();
            children.put(codePoint, child);
        }
        if (depth + 1 < emoji.codePointCount()) {
            child.put(emoji, depth + 1);
        } else {
            child.entry = emoji;
        }
    }
}
