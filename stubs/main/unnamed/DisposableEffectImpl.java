// Stand-in for androidx.compose.runtime.DisposableEffectImpl: the remembered object of a DisposableEffect.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/** Runs the effect (DisposableEffectScope -> DisposableEffectResult) when remembered and disposes it when forgotten. */
public final class DisposableEffectImpl implements RememberObserver {
    private static final DisposableEffectScope SCOPE = new DisposableEffectScope();
    private final Object effect;
    private DisposableEffectResult onDispose;

    public DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        onDispose = (DisposableEffectResult) ((Function1<Object, Object>) effect).invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
