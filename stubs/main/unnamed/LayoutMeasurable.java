// Stand-in for androidx.compose.ui.layout.Measurable: the child a custom layout measures.
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A checked throwable from measure comes out wrapped in IllegalStateException, where Compose's
 * Kotlin measure lets it propagate as is.
 */
public final class LayoutMeasurable {
    /** Measurable.measure(Constraints), a mangled Kotlin name. */
    private static final MethodHandle MEASURE;

    static {
        try {
            MEASURE = MethodHandles.publicLookup().findVirtual(Measurable.class, "measure-BRTryo0", MethodType.methodType(Placeable.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Measurable real;

    public LayoutMeasurable(Measurable real) {
        this.real = real;
    }

    /** Measures with the packed Constraints value. */
    public MeasuredPlaceable measure(long constraints) {
        try {
            return new MeasuredPlaceable((Placeable) MEASURE.invoke(real, constraints));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
