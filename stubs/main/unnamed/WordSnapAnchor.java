// Stand-in for foundation's word snapping of a selection handle: the anchor a moved handle snaps to.
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class WordSnapAnchor implements Function0<Selection.AnchorInfo> {
    public final SelectableInfoAccess span;
    public final int offset;
    public final int otherOffset;
    public final SelectionLayoutAccess handles;
    public final Lazy<Integer> currentLine;

    public WordSnapAnchor(SelectableInfoAccess span, int offset, int otherOffset, SelectionLayoutAccess handles, Lazy<Integer> currentLine) {
        this.span = span;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.handles = handles;
        this.currentLine = currentLine;
    }

    @Override
    public Selection.AnchorInfo invoke() {
        TextLayoutAccess layout = (TextLayoutAccess) span.textLayout;
        TextLayoutResult text = layout.real;
        int line = currentLine.getValue().intValue();
        long word = layout.wordBoundary(offset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) word;
        // A word running onto other lines (too long, or hyphenated) is cut at the ends of this line.
        int shownLine = Math.min(line, text.getLineCount() - 1);
        int start = text.getLineForOffset(wordStart) == line ? wordStart : text.getLineStart(shownLine);
        int end = text.getLineForOffset(wordEnd) == line ? wordEnd : text.getLineEnd(shownLine, false);
        // Snapping onto the other handle would collapse the selection: take the word's far end.
        if (start == otherOffset) {
            return span.anchorForOffset(end);
        }
        if (end == otherOffset) {
            return span.anchorForOffset(start);
        }
        boolean crossed = handles.crossStatus() == CrossStatus.CROSSED;
        // The handle takes the word's far end from the other handle, so the whole word is selected.
        if (handles.isStartHandle ^ crossed) {
            return span.anchorForOffset(offset <= end ? start : end);
        }
        return span.anchorForOffset(offset >= start ? end : start);
    }
}
