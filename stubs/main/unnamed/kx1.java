// Stand-in for animation's rememberSplineBasedDecay (R8 name): the platform fling decay, remembered.
package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;

public final class kx1 {
    private kx1() {
    }

    public static DecayAnimationSpec<Float> a(AppComposer composer) {
        DecayAnimationSpec<Float> decay = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer.real, 0);
        composer.sync();
        return decay;
    }
}
