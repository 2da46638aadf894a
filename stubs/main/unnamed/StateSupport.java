// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState; also the grades tab's icon.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateSupport {
    private StateSupport() {
    }

    /** The flow's current value as state; a new value recomposes the readers. */
    public static MutableValueState collectAsState(Object flow, AppComposer composer) {
        MutableValueState state = new MutableValueState(SnapshotStateKt.collectAsState((StateFlow<?>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return state;
    }

    /** The grades tab's icon, built on first use. */
    public static ImageVector barChartIcon;
}
