// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, with create named o and invokeSuspend named q
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i02 extends SuspendLambda {
    public i02(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh instance of this lambda that completes into completion. */
    public abstract Continuation o(Continuation completion, Object value);

    /** Runs the lambda's body, resumed with result. */
    public abstract Object q(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
