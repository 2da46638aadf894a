// Stand-in for kotlin.ranges.RangesKt under its obfuscated name (an alias of Ranges, with until named E)
package unnamed;

public final class gx0 extends Ranges {
    private gx0() {
    }

    public static sk0 E(int start, int end) {
        return until(start, end);
    }
}
