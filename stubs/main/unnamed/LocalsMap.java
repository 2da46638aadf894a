// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals a layout node is given.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalsMap {
    public final CompositionLocalMap real;

    public LocalsMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && real.equals(((LocalsMap) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
