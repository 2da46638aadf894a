// Stand-in for an R8-merged set of foundation singletons told apart by d: 0/1 paragraph/word boundaries, 2 SnapPosition.Start (l).
package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

public final class qr1 {
    public static final qr1 l = new qr1(2, SnapPosition.Start.INSTANCE);

    public final int d;
    public final Object real;

    public qr1(int d, Object real) {
        this.d = d;
        this.real = real;
    }
}
