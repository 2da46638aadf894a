// Stand-in for the app's icon cache: vectors the code builds on first use and keeps here; result() is kotlinx recoverResult.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class CloseIconCache {
    public static ImageVector closeIcon;
    public static ImageVector copyIcon;

    private CloseIconCache() {
    }

    /** kotlinx recoverResult: a coroutine's completion state as a kotlin.Result value (a failure for an exceptional state). */
    public static Object result(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
