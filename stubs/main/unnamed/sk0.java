// Stand-in for kotlin.ranges.IntRange under its obfuscated name (an alias of IntStepRange whose iterator is a tk0)
package unnamed;

public final class sk0 extends IntStepRange {
    public sk0(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public tk0 iterator() {
        return new tk0(getFirst(), getLast(), getStep());
    }
}
