// Stand-in for the app's icon cache: vectors the code builds on first use and keeps here; toCompletion() is kotlin intercepted().
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DateRangeIconCache {
    public static ImageVector dateRangeIcon;

    private DateRangeIconCache() {
    }

    /** kotlin.coroutines.intrinsics intercepted: the continuation wrapped by its context's dispatcher. */
    public static Continuation<Object> toCompletion(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
