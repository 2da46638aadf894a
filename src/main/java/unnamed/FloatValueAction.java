/*
 * Sets a graphics layer's alpha: fully opaque when enabled, otherwise the float that valueProvider
 * returns.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatValueAction implements Function1 {
    public final boolean enabled;
    public final Function0 valueProvider;

    public FloatValueAction(boolean enabled, Function0 valueProvider) {
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    /**
     * The provider is called only when enabled is false, and each call reads it afresh; its result
     * must be a Number, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        ((GraphicsLayerScope) obj).setAlpha(enabled ? 1.0f : ((Number) valueProvider.invoke()).floatValue());
        return Unit.INSTANCE;
    }
}
