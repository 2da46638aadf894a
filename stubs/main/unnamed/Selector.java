// Stand-in for ui-text OffsetMapping as the selection uses it: maps a shown offset back to the original text.
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public final class Selector {
    public final OffsetMapping mapping;

    public Selector(OffsetMapping mapping) {
        this.mapping = mapping;
    }

    public int mapOffset(int transformed) {
        return mapping.transformedToOriginal(transformed);
    }
}
