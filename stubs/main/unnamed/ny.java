// Stand-in for animation-core DecayAnimationSpec (R8 name): holds the real decay spec.
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class ny {
    public final DecayAnimationSpec<Float> real;

    public ny(DecayAnimationSpec<Float> real) {
        this.real = real;
    }
}
