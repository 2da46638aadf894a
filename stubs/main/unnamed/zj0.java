// Stand-in for foundation's pager SnapLayoutInfoProvider (R8 name): where a pager fling may settle.
package unnamed;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.pager.PagerState;

public final class zj0 {
    public final SnapLayoutInfoProvider real;

    public zj0(PagerState state, y30 finalBound, k81 snapDistance) {
        this.real = PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state, snapDistance.real, finalBound);
    }
}
