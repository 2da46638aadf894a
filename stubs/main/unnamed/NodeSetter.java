// Stand-in for a ComposeUiNode setter (SetModifier, SetMeasurePolicy, ...): Function2<ComposeUiNode, T, Unit>.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter {
    public final Function2<Object, Object, Unit> real;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<?, ?, Unit> real) {
        this.real = (Function2<Object, Object, Unit>) real;
    }
}
