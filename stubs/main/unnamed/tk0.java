// Stand-in for kotlin.ranges.IntProgressionIterator under its obfuscated name (an alias of IntStepIterator with hasMore named f)
package unnamed;

public final class tk0 extends IntStepIterator {
    public boolean f;

    public tk0(int first, int last, int step) {
        super(first, last, step);
        this.f = hasMore;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        this.f = hasMore;
        return value;
    }
}
