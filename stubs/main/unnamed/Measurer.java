// Stand-in for ui's nested-scroll node: hands a post-fling to its connection and reports the velocity left over
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Measurer {
    public final RangeDefaults connection;

    public Measurer(RangeDefaults connection) {
        this.connection = connection;
    }

    /**
     * Offers the connection the post-fling (consumed, available) and returns the part of available
     * it left (a PackedValue). Called again with a resumed frame, it continues from the frame.
     */
    public Object onPostFling(long consumed, long available, Continuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        Object taken = frame.result;
        ResultKt.throwOnFailure(taken);
        if (frame.label == 0) {
            frame.consumed = consumed;
            frame.available = available;
            frame.label = 1;
            taken = connection.onPostFling(consumed, available, frame);
            if (taken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return taken;
        }
        return new PackedValue(frame.available).minus((PackedValue) taken);
    }
}
