// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: rememberCoroutineScope's scope.
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A remembered coroutine scope of the composition: cancelled when it leaves the composition. */
public final class CoroutineScopeHandle implements CoroutineScope, RememberObserver {
    public final CoroutineScope real;

    public CoroutineScopeHandle(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(real, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(real, null);
    }
}
