// Stand-in for kotlin.collections addAll: adds every element of a list to another
package unnamed;

import java.util.Collection;

public final class ListAppend {
    private ListAppend() {
    }

    /** Appends all of elements to target. */
    public static void appendAll(Collection elements, Collection target) {
        target.addAll(elements);
    }
}
