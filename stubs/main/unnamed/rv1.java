// Stand-in for foundation TargetedFlingBehavior (R8 name): the pager's snapping fling, built by snapFlingBehavior.
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

public final class rv1 {
    public final TargetedFlingBehavior real;

    public rv1(zj0 layoutInfo, ny decay, mx1 snap) {
        this.real = SnapFlingBehaviorKt.snapFlingBehavior(layoutInfo.real, decay.real, snap.real);
    }
}
