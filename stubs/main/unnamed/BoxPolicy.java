// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Box: the real policy a Box node is measured with.
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicy {
    public final MeasurePolicy real;

    public BoxPolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && real.equals(((BoxPolicy) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
