package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public final SuspendBlockRunner owner;
    public Object result;
    public int label;

    public ResumableState(SuspendBlockRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets the sign bit of label before re-entering
        // owner.runBlock.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runBlock(null, this);
    }
}
