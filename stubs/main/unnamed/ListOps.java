// Stand-in for kotlin.collections CollectionsKt.zipWithNext, whose pairs the code reads as ValuePairs
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListOps {
    protected ListOps() {
    }

    /** Each element paired with the next one, as ValuePairs. */
    public static List zipWithNext(Iterable items) {
        ArrayList pairs = new ArrayList();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            Object current = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                pairs.add(new ValuePair(current, next));
                current = next;
            }
        }
        return pairs;
    }
}
