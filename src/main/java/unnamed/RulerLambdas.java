package unnamed;

import androidx.compose.ui.layout.RulerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ruler lambdas of a layout (RulerScope -> Unit). Kind 4 (ComposeScreenRenderer id 2) is the layout's
 * ruler block; the code defines no Ruler of its own, so it provides no values.
 */
public final class RulerLambdas implements Function1<RulerScope, Unit> {
    public final byte kind;

    public RulerLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(RulerScope scope) {
        return Unit.INSTANCE;
    }
}
