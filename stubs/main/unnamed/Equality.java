// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under TeachbaseScreensKt's name (an alias of ObjectsUtil.areEqual)
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
