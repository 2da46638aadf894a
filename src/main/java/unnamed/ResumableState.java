package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public final SuspendBlockRunner owner;
    public Object result;
    public int suspendFlags;

    public ResumableState(SuspendBlockRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and sets the sign bit of suspendFlags before re-entering
        // owner.runBlock.
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.runBlock(null, this);
    }
}
