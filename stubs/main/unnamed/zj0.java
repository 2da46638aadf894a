// Stand-in for foundation's pager SnapLayoutInfoProvider (R8 name): where a pager fling may settle.
package unnamed;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

public final class zj0 {
    public final SnapLayoutInfoProvider real;

    public zj0(PagerStateHandle state, y30 finalBound, k81 snapDistance) {
        this.real = PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state.real, snapDistance.real, finalBound);
    }
}
