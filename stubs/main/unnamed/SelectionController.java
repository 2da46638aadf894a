// Stand-in for foundation LegacyTextFieldState: the field's current layout and whether it is in touch mode.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionController {
    public final MutableState<Boolean> touchModeState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    private LayoutInfo layout;

    public LayoutInfo getLayout() {
        return layout;
    }

    public void setLayout(LayoutInfo layout) {
        this.layout = layout;
    }
}
