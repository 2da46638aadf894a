// Stand-in for foundation Selection (R8 name): a selection from its start and end anchors and whether they cross.
package unnamed;

import androidx.compose.foundation.text.selection.Selection;

public final class or1 {
    public final Selection real;

    public or1(nr1 start, nr1 end, boolean handlesCrossed) {
        this.real = new Selection(start.real, end.real, handlesCrossed);
    }
}
