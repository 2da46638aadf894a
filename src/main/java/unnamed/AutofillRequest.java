/*
 * Takes four numbers as the left, top, right and bottom edges and writes them into the owner's
 * shared bounds. It then asks the host's autofill manager to request autofill for the owner's
 * view, passing this.bounds.id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillRequest extends Lambda implements Function4 {
    public final AutofillOwner owner;
    public final Bounds bounds;

    public AutofillRequest(AutofillOwner owner, Bounds bounds) {
        super(4);
        this.owner = owner;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Any Number is accepted and intValue truncates it, so 10.7 becomes 10. A non-Number
        // argument throws ClassCastException.
        int left = ((Number) p1).intValue();
        int top = ((Number) p2).intValue();
        int right = ((Number) p3).intValue();
        int bottom = ((Number) p4).intValue();
        AutofillOwner owner = this.owner;
        // The owner's bounds object is overwritten in place on each call, so requestAutofill
        // always sees the edges from the latest call.
        owner.bounds.set(left, top, right, bottom);
        owner.host.manager.requestAutofill(owner.view, this.bounds.id, owner.bounds);
        return Unit.INSTANCE;
    }
}
