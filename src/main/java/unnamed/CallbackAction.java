package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back dispatcher's no-argument actions: kind 0 (back invoked, API 34) and kind 2 (back
 * invoked, API 33) dispatch the event; kind 1 (back gesture cancelled) resets the current callback.
 */
public final class CallbackAction implements Function0<Unit> {
    public final BackCallbackHandler owner;
    public final byte kind;

    public CallbackAction(BackCallbackHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind == 1) {
            owner.resetCurrent();
        } else {
            owner.dispatchBack();
        }
        return Unit.INSTANCE;
    }
}
