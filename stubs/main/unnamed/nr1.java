// Stand-in for foundation Selection.AnchorInfo (R8 name): one end of a selection; b is the offset, c the selectable's id.
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class nr1 {
    public final Selection.AnchorInfo real;
    public final int b;
    public final long c;

    public nr1(ResolvedTextDirection direction, int offset, long selectableId) {
        this(new Selection.AnchorInfo(direction, offset, selectableId));
    }

    public nr1(Selection.AnchorInfo real) {
        this.real = real;
        this.b = real.getOffset();
        this.c = real.getSelectableId();
    }
}
