// Stand-in for animation's rememberSplineBasedDecay (R8 name): the platform fling decay, remembered.
package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

public final class kx1 {
    private kx1() {
    }

    public static ny a(AppComposer composer) {
        ny decay = new ny(SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer.real, 0));
        composer.sync();
        return decay;
    }
}
