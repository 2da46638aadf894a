// Stand-in for foundation awaitFirstDown, as a suspend state machine whose frame is a ResumableContinuation
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumableEngine {
    /**
     * Suspends until an event of the stage has every pointer newly down (and unconsumed when
     * requireUnconsumed) and returns its first change. Called again with a resumed frame, it
     * continues from the frame's fields and ignores the other arguments.
     */
    public static Object run(ModelFetcher fetcher, boolean requireUnconsumed, ModelStage stage, Continuation completion) {
        ResumableContinuation frame;
        if (completion instanceof ResumableContinuation && (((ResumableContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableContinuation(completion);
        }
        Object event = frame.result;
        ResultKt.throwOnFailure(event);
        if (frame.label == 0) {
            frame.frame = fetcher;
            frame.started = requireUnconsumed;
            frame.scope = stage;
        } else {
            PointerInputChange down = firstDown((PointerEvent) event, frame.started);
            if (down != null) return down;
        }
        while (true) {
            frame.label = 1;
            event = frame.frame.fetch(frame.scope, frame);
            if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return event;
            PointerInputChange down = firstDown((PointerEvent) event, frame.started);
            if (down != null) return down;
        }
    }

    private static PointerInputChange firstDown(PointerEvent event, boolean requireUnconsumed) {
        List<PointerInputChange> changes = event.getChanges();
        for (PointerInputChange change : changes) {
            if (requireUnconsumed ? !PointerEventKt.changedToDown(change) : !PointerEventKt.changedToDownIgnoreConsumed(change)) return null;
        }
        return changes.isEmpty() ? null : changes.get(0);
    }
}
