// Stand-in for runtime updateChangedFlags (computeBits) and, as a type, the (change, offset) callbacks of a drag gesture
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposerSetter extends Function2<PointerInputChange, Offset, Unit> {
    static int computeBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
