// Stand-in for kotlin StringsKt.replace (R8 name): H replaces every occurrence, case-sensitively.
package unnamed;

import kotlin.text.StringsKt;

public final class wy1 {
    private wy1() {
    }

    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
