// Stand-in for androidx.compose.ui.Alignment.Vertical: a real vertical alignment.
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlign {
    public final Alignment.Vertical real;

    public VerticalAlign(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlign && real.equals(((VerticalAlign) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
