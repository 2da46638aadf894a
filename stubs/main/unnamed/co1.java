// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine, with afterCompletion/afterResume named r/t and uCont named g
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class co1 extends ScopeCoroutine {
    public final Continuation g;

    public co1(Continuation completion, CoroutineContext context) {
        super(context, completion);
        this.g = completion;
    }

    public void r(Object state) {
        super.afterCompletion(state);
    }

    public void t(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        r(state);
    }

    @Override
    protected final void afterResume(Object state) {
        t(state);
    }
}
