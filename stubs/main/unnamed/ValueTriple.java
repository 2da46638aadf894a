// Stand-in for kotlin.Triple of Integers, whose components the code reads as fields
package unnamed;

import java.util.Objects;

public final class ValueTriple {
    public final Integer first;
    public final Integer second;
    public final Integer third;

    public ValueTriple(Integer first, Integer second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueTriple && Objects.equals(first, ((ValueTriple) other).first)
                && Objects.equals(second, ((ValueTriple) other).second) && Objects.equals(third, ((ValueTriple) other).third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
