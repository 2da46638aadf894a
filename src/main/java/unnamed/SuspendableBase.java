package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the Function2 given at construction; the field never changes afterwards.
 */
public abstract class SuspendableBase {
    public final Function2 continuation;

    public SuspendableBase(Function2 function2) {
        this.continuation = function2;
    }
}
