// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Column: the real policy a Column node is measured with.
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicy {
    public final MeasurePolicy real;

    public ColumnPolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && real.equals(((ColumnPolicy) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
