// Stand-in for kotlin.ranges until and Compose's TextRange packing
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public class Ranges {
    protected Ranges() {
    }

    /** start until end: end excluded, empty when end is at or below start. */
    public static sk0 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new sk0(1, 0) : new sk0(start, end - 1);
    }

    /** The TextRange from start to end, packed in a long. */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
