// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical: a real vertical arrangement.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public class VerticalArrangement {
    public final Arrangement.Vertical real;

    public VerticalArrangement(Arrangement.Vertical real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalArrangement && real.equals(((VerticalArrangement) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
