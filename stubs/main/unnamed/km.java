// Stand-in for foundation SelectableInfo (R8 name): the raw handle offsets (b start, c end, d previous) and layout (e) of one text.
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;

public final class km {
    public final SelectableInfo real;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public km(SelectableInfo real) {
        this.real = real;
        this.b = real.getRawStartHandleOffset();
        this.c = real.getRawEndHandleOffset();
        this.d = real.getRawPreviousHandleOffset();
        this.e = new m52(real.getTextLayoutResult());
    }

    // The anchor at an offset of this text.
    public final Selection.AnchorInfo b(int offset) {
        return real.anchorForOffset(offset);
    }
}
