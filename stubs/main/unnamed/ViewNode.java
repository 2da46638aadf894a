// Stand-in for ui AndroidComposeView: the view autofill requests name, which runs suspend sessions (frame: ContinuationState)
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ViewNode extends View {
    public ViewNode(Context context) {
        super(context);
    }

    /**
     * Runs session, a suspend block taking its continuation, and returns what it returns. Called
     * again with a resumed frame, it returns the frame's result.
     */
    public Object resume(Function1<Continuation<Object>, Object> session, Continuation completion) {
        ContinuationState frame;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, completion);
        }
        Object result = frame.result;
        ResultKt.throwOnFailure(result);
        if (frame.label == 0) {
            frame.label = 1;
            result = session.invoke(frame);
            if (result == SuspendMarker.COROUTINE_SUSPENDED) return result;
        }
        return result;
    }
}
