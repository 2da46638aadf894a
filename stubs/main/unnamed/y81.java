// Stand-in for kotlin.Pair (obfuscated, fields d = first, e = second): an immutable pair of values.
package unnamed;

import java.util.Objects;

public final class y81 {
    public final Object d;
    public final Object e;

    public y81(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof y81 && Objects.equals(d, ((y81) obj).d) && Objects.equals(e, ((y81) obj).e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
