// Stand-in for androidx.compose.ui.unit.ConstraintsKt.offset: constraints grown or shrunk by an amount.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ConstraintsOps {
    /** ConstraintsKt.offset(Constraints, horizontal, vertical), a mangled Kotlin name. */
    private static final MethodHandle OFFSET;

    static {
        try {
            OFFSET = MethodHandles.publicLookup().findStatic(ConstraintsKt.class, "offset-NN6Ew-U", MethodType.methodType(long.class, long.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ConstraintsOps() {
    }

    /** The packed constraints with horizontal added to the widths and vertical to the heights (never below 0). */
    public static long offset(int horizontal, int vertical, long constraints) {
        try {
            return (long) OFFSET.invoke(constraints, horizontal, vertical);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
