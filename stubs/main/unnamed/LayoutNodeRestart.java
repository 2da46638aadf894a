// Stand-in for LayoutNode's restart lambda (kind 1): a recomposition repeats the call.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutNodeRestart implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final Object content;
    public final int changed;
    public final byte kind;

    public LayoutNodeRestart(UiModifier modifier, Object content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ContentTextUtils.LayoutNode(modifier, content, (AppComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
