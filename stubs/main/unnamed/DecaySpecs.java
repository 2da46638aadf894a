// Stand-in for animation's rememberSplineBasedDecay: the platform fling decay, remembered.
package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;

public final class DecaySpecs {
    private DecaySpecs() {
    }

    public static DecayAnimationSpec<Float> rememberSplineBasedDecay(AppComposer composer) {
        DecayAnimationSpec<Float> decay = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer.real, 0);
        composer.sync();
        return decay;
    }
}
