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
    public Object measure(long consumed, long available, Continuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).bits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.bits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        Object taken = frame.value;
        ResultKt.throwOnFailure(taken);
        if (frame.bits == 0) {
            frame.position = consumed;
            frame.offset = available;
            frame.bits = 1;
            taken = connection.fetchRange(consumed, available, frame);
            if (taken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return taken;
        }
        return new PackedValue(frame.offset).minus((PackedValue) taken);
    }
}
