// Stand-in for emoji2 MetadataRepo's index: the trie of every emoji's code points, built from the font metadata
package unnamed;

import androidx.emoji2.text.MetadataRepo;
import java.nio.ByteBuffer;

public final class EmojiRepository {
    public final EmojiNode root = new EmojiNode();

    public EmojiRepository(MetadataRepo repo) {
        ByteBuffer buffer = repo.getMetadataList().getByteBuffer();
        EmojiTable list = new EmojiTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
        for (int i = 0, count = list.itemCount(); i < count; i++) {
            EmojiEntry entry = new EmojiEntry(list.item(i));
            if (entry.codePointCount() > 0) root.put(entry, 0);
        }
    }
}
