/*
 * Continuation for a suspended ViewNode.resume call. When resumed, it stores the result and
 * re-enters resume, and label keeps its value between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public final ViewNode owner;
    public int label;

    public ContinuationState(ViewNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 2
        // becomes -2147483646.
        this.label = this.label | Integer.MIN_VALUE;
        // resume gets null plus this continuation.
        return this.owner.resume(null, this);
    }
}
