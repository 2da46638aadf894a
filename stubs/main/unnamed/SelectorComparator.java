// Stand-in for kotlin.comparisons compareBy(selectors): orders by the first selector whose values differ
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator<Object> {
    private final Function1[] selectors;

    /** Kind 0 is compareBy, the only kind the code builds. */
    public SelectorComparator(Function1[] selectors, byte kind) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, selectors);
    }
}
