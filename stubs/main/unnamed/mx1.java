// Stand-in for animation-core AnimationSpec (R8 name): holds the real animation spec.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class mx1 {
    public final AnimationSpec<Float> real;

    public mx1(AnimationSpec<Float> real) {
        this.real = real;
    }
}
