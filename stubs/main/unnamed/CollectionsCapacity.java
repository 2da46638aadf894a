// Stand-in for kotlin.collections MapsKt: getValue, mapCapacity and mapOf(pairs)
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class CollectionsCapacity {
    private CollectionsCapacity() {
    }

    /** The value for key; NoSuchElementException when the map has none. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map mapOfPairs(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
