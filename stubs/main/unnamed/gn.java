// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name (an alias of ListOps)
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class gn extends ListOps {
    private gn() {
    }

    /** distinct: the first of each equal element, in order. */
    public static List b0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** joinToString. */
    public static String h0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** sorted, by natural order. */
    public static List m0(Object items) {
        return CollectionsKt.sorted((Iterable) items);
    }
}
