// Stand-in for kotlin.collections MapsKt.mapOf(pairs), whose pairs the code passes as ValuePairs
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class CollectionsCapacity {
    private CollectionsCapacity() {
    }

    /** A map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map mapOfPairs(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
