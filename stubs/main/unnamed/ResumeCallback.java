// Stand-in for kotlinx.coroutines resumeCancellableWith: resumes an intercepted continuation through its dispatcher
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ResumeCallback {
    private ResumeCallback() {
    }

    /** result is a kotlin.Result value: the value itself, or a Result.Failure. */
    public static void resumeWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }
}
