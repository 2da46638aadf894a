// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Row: the real policy a Row node is measured with.
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicy {
    public final MeasurePolicy real;

    public RowPolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && real.equals(((RowPolicy) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
