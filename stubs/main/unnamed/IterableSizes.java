// Stand-in for kotlin.collections collectionSizeOrDefault: a list's starting capacity for mapping an Iterable
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    private IterableSizes() {
    }

    /** The size of a Collection, else 10. */
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
