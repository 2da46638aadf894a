// Stand-in for emoji2's flatbuffer table access: field offsets of one metadata table in the font's buffer
package unnamed;

import androidx.emoji2.text.flatbuffer.Table;
import java.nio.ByteBuffer;

public final class EmojiTable extends Table {
    EmojiTable(ByteBuffer buffer, int position) {
        __reset(position, buffer);
    }

    public int fieldOffset(int field) {
        return __offset(field);
    }

    public ByteBuffer getBuffer() {
        return bb;
    }

    public int getPosition() {
        return bb_pos;
    }

    /** The metadata list's item at index (the list is field 6 of the root table). */
    EmojiTable item(int index) {
        return new EmojiTable(bb, __indirect(__vector(__offset(6)) + index * 4));
    }

    int itemCount() {
        int offset = __offset(6);
        return offset == 0 ? 0 : __vector_len(offset);
    }
}
