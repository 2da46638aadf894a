// Stand-in for a library class whose one suspend member runBlock runs a block (frame: ResumableState)
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class SuspendBlockRunner {
    /**
     * Runs block, a suspend block taking its continuation, and returns what it returns. Called again
     * with a resumed frame, it returns the frame's result.
     */
    public Object runBlock(Function1<Continuation<Object>, Object> block, Continuation completion) {
        ResumableState frame;
        if (completion instanceof ResumableState && (((ResumableState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableState(this, completion);
        }
        Object result = frame.result;
        ResultKt.throwOnFailure(result);
        if (frame.label == 0) {
            frame.label = 1;
            result = block.invoke(frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
        return result;
    }
}
