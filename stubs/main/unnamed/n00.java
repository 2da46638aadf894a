// Stand-in for ui-unit Density (R8 name) over the real Density: A converts dp to pixels.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class n00 {
    public final Density real;

    public n00(Density real) {
        this.real = real;
    }

    public final float A(float dp) {
        return dp * real.getDensity();
    }
}
