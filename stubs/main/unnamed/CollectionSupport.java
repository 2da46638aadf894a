// Stand-in for kotlin.collections CollectionsKt average and lastOrNull
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionSupport {
    private CollectionSupport() {
    }

    /** The mean of the numbers; NaN when there are none. */
    public static double average(Iterable<Double> numbers) {
        return CollectionsKt.averageOfDouble(numbers);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }
}
