// Stand-in for a merged set of foundation singletons told apart by kind: 0/1 paragraph/word boundaries, 2 SnapPosition.Start (START).
package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

public final class SnapRule {
    public static final SnapRule START = new SnapRule(2, SnapPosition.Start.INSTANCE);

    public final int kind;
    public final Object real;

    public SnapRule(int kind, Object real) {
        this.kind = kind;
        this.real = real;
    }
}
