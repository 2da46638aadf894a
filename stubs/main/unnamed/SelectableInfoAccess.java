// Stand-in for foundation SelectableInfo: the raw start, end and previous handle offsets and the layout (textLayout) of one text.
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;

public final class SelectableInfoAccess {
    public final SelectableInfo real;
    public final int rawStartOffset;
    public final int rawEndOffset;
    public final int rawPreviousOffset;
    public final Object textLayout;

    public SelectableInfoAccess(SelectableInfo real) {
        this.real = real;
        this.rawStartOffset = real.getRawStartHandleOffset();
        this.rawEndOffset = real.getRawEndHandleOffset();
        this.rawPreviousOffset = real.getRawPreviousHandleOffset();
        this.textLayout = new TextLayoutAccess(real.getTextLayoutResult());
    }

    // The anchor at an offset of this text.
    public final Selection.AnchorInfo anchorForOffset(int offset) {
        return real.anchorForOffset(offset);
    }
}
