// Stand-in for kotlin.collections CollectionsKt: the list functions the code calls, handed on to the stdlib
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListOps {
    protected ListOps() {
    }

    public static List dropFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * defaults marks the arguments left at their defaults, as the compiler passes it: bit 1 prefix,
     * 2 postfix, 5 transform (limit and truncation are always the defaults).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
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
