// Stand-in for ui-unit Density over the real Density: dpToPx converts dp to pixels.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityAccess {
    public final Density real;

    public DensityAccess(Density real) {
        this.real = real;
    }

    public final float dpToPx(float dp) {
        return dp * real.getDensity();
    }
}
