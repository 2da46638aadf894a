package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object value;
    public int bits;
    public final Measurer owner;
    public long position;
    public long offset;

    public SuspendContinuation(Measurer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // This stores the result and sets the sign bit of bits, then calls measure with this
        // continuation and both longs as 0.
        this.bits = this.bits | Integer.MIN_VALUE;
        return this.owner.measure(0L, 0L, this);
    }
}
