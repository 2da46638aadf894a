// Stand-in for animation-core spring$default (R8 name): bits of mask take the defaults of the arguments.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class z82 {
    private z82() {
    }

    @SuppressWarnings("unchecked")
    public static mx1 C(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new mx1((SpringSpec<Float>) AnimationSpecKt.spring$default(dampingRatio, stiffness, visibilityThreshold, mask, null));
    }
}
