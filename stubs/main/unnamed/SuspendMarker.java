// Stand-in for kotlin.coroutines.intrinsics COROUTINE_SUSPENDED: the value a suspending call returns when it suspends
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
