// Stand-in for kotlin.ranges.IntProgressionIterator, whose hasNext the code reads as the field hasMore
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public class IntStepIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean hasMore;

    /** last is the progression's last element, as IntProgression.getLast() gives it. */
    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
