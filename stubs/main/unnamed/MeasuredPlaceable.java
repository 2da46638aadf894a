// Stand-in for androidx.compose.ui.layout.Placeable: a measured child with its size.
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class MeasuredPlaceable {
    public final Placeable real;
    public final int width;
    public final int height;

    public MeasuredPlaceable(Placeable real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }
}
