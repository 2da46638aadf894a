// Stand-in for a merged lambda (kind 5): the line of an offset in a text's layout.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LineForOffset implements Function0<Integer> {
    public final SelectableInfoAccess span;
    public final int offset;
    public final byte kind;

    public LineForOffset(SelectableInfoAccess span, int offset, byte kind) {
        this.span = span;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return ((TextLayoutAccess) span.textLayout).real.getLineForOffset(offset);
    }
}
