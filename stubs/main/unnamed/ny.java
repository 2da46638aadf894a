// Stand-in for animation-core DecayAnimationSpec (R8 name): holds the real decay spec.
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class ny {
    public final DecayAnimationSpec<Float> real;

    public ny(DecayAnimationSpec<Float> real) {
        this.real = real;
    }

    // Compared by the real object, so remember keys built from it stay equal across compositions.
    @Override
    public boolean equals(Object other) {
        return other instanceof ny && real.equals(((ny) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
