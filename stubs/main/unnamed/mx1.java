// Stand-in for animation-core AnimationSpec (R8 name): holds the real animation spec.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class mx1 {
    public final AnimationSpec<Float> real;

    public mx1(AnimationSpec<Float> real) {
        this.real = real;
    }

    // Compared by the real object, so remember keys built from it stay equal across compositions.
    @Override
    public boolean equals(Object other) {
        return other instanceof mx1 && real.equals(((mx1) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
