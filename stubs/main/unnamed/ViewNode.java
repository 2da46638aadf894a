// Stand-in for ui AndroidComposeView: the view autofill requests name, which runs text-input-like sessions (frame: ContinuationState)
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class ViewNode extends View {
    public ViewNode(Context context) {
        super(context);
    }

    /**
     * Runs session, a suspend block taking its continuation, like a text input session: it never
     * returns normally but ends by throwing (cancelling the caller ends it), and that failure is
     * what the caller gets. Called again with a resumed frame, it rethrows the frame's failure.
     */
    public Object resume(Function1<Continuation<Object>, Object> session, Continuation completion) {
        ContinuationState frame;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, completion);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.label = 1;
            Object result = session.invoke(frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
        throw new IllegalStateException("A session ends by throwing, never by returning");
    }
}
