// Stand-in for androidx.compose.ui.Alignment.Horizontal: a real horizontal alignment.
package unnamed;

import androidx.compose.ui.Alignment;

public final class HorizontalAlign {
    public final Alignment.Horizontal real;

    public HorizontalAlign(Alignment.Horizontal real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign && real.equals(((HorizontalAlign) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
