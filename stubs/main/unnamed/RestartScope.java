// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the restart scope endRestartGroup() returns.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The code writes {@link #block} after endRestartGroup(); the real scope is given at once a restart
 * lambda that reads the block when the scope recomposes, so a later write reaches it.
 */
public final class RestartScope {
    /** The restart lambda: invoked with the AppComposer and the Integer change flags. */
    public Function2 block;

    RestartScope(ScopeUpdateScope real) {
        real.updateScope((Composer composer, Integer changed) -> {
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(AppComposer.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
