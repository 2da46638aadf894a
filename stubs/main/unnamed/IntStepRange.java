// Stand-in for kotlin.ranges.IntRange/IntProgression: a real IntProgression whose iterator shows hasNext as the field hasMore
package unnamed;

import kotlin.ranges.IntProgression;

public class IntStepRange extends IntProgression {
    public IntStepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public IntStepIterator iterator() {
        return new IntStepIterator(getFirst(), getLast(), getStep());
    }
}
