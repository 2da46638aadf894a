package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the Function2 given at construction; the field never changes afterwards.
 */
public abstract class SuspendableBase {
    public final Function2 block;

    public SuspendableBase(Function2 block) {
        this.block = block;
    }
}
