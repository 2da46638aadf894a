// Stand-in for animation-core spring$default (R8 name): bits of mask take the defaults of the arguments.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

public final class z82 {
    private z82() {
    }

    public static mx1 C(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new mx1(AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio, (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : (Float) visibilityThreshold));
    }
}
