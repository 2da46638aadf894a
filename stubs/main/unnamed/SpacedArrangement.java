// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Space (dp) between children, for a column or a row; alignment places the group ((size, LayoutDirection) -> offset). */
public final class SpacedArrangement extends VerticalArrangement {
    /** The SpacedAligned constructor (Dp space), which javac does not offer. */
    private static final MethodHandle SPACED_ALIGNED;

    static {
        try {
            SPACED_ALIGNED = MethodHandles.publicLookup().findConstructor(Arrangement.SpacedAligned.class,
                    MethodType.methodType(void.class, float.class, boolean.class, Function2.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(spacedAligned(space, rtlMirror, alignment));
    }

    private static Arrangement.SpacedAligned spacedAligned(float space, boolean rtlMirror, Object alignment) {
        try {
            return (Arrangement.SpacedAligned) SPACED_ALIGNED.invoke(space, rtlMirror, (Function2) alignment, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
