// Stand-in for emoji2 TypefaceEmojiRasterizer: one emoji of the metadata, with its cached glyph check
package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class EmojiEntry {
    /** Low two bits: 0 unchecked, 1 no glyph, 2 glyph present; bit 4 is kept for the exclusion flag. */
    public int glyphState;
    private final EmojiTable table;
    private final MetadataItem item;

    EmojiEntry(EmojiTable table) {
        this.table = table;
        this.item = new MetadataItem().__assign(table.getPosition(), table.getBuffer());
    }

    public EmojiTable table() {
        return table;
    }

    /** Whether the emoji is drawn as emoji even without a variation selector. */
    public boolean isDefaultEmoji() {
        return item.emojiStyle();
    }

    int codePoint(int index) {
        return item.codepoints(index);
    }

    int codePointCount() {
        return item.codepointsLength();
    }
}
