// Stand-in for kotlin.collections setOf(elements): a read-only set in the elements' order
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
