package unnamed;

/**
 * Keeps the ed0 given at construction; the field never changes afterwards.
 */
public abstract class SuspendableBase {
    public final ed0 continuation;

    public SuspendableBase(ed0 function2) {
        this.continuation = function2;
    }
}
