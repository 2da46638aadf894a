// Stand-in for androidx.compose.ui.layout.MeasureScope: the scope of a custom layout's measure lambda.
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureScope {
    /** Density.roundToPx(Dp), a mangled Kotlin name. */
    private static final MethodHandle ROUND_TO_PX;

    static {
        try {
            ROUND_TO_PX = MethodHandles.publicLookup().findVirtual(Density.class, "roundToPx-0680j_4", MethodType.methodType(int.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final MeasureScope real;

    public LayoutMeasureScope(MeasureScope real) {
        this.real = real;
    }

    public int roundToPx(float dp) {
        try {
            return (int) ROUND_TO_PX.invoke((Density) real, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A layout of the size, placing children with the placement lambda (Placeable.PlacementScope -> Unit). */
    @SuppressWarnings("unchecked")
    public MeasureResult layout(int width, int height, Map alignmentLines, Object placement) {
        return real.layout(width, height, alignmentLines, (Function1) placement);
    }

    /** As layout, also providing ruler values with the rulers lambda (RulerScope -> Unit). */
    @SuppressWarnings("unchecked")
    public MeasureResult layoutWithRulers(int width, int height, Map alignmentLines, Object rulers, Object placement) {
        return real.layout(width, height, alignmentLines, (Function1) rulers, (Function1) placement);
    }
}
