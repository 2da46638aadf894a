package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Measurer owner;
    public long consumed;
    public long available;

    public SuspendContinuation(Measurer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This stores the result and sets the sign bit of label, then calls onPostFling with this
        // continuation and both longs as 0.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
