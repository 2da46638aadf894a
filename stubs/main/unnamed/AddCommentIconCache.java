// Stand-in for kotlin's listOf under the name of an icon cache: an unmodifiable list of the items.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddCommentIconCache {
    private AddCommentIconCache() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
