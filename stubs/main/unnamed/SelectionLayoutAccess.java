// Stand-in for foundation SelectionLayout: isStartHandle tells the dragged handle is the start one, currentInfo is the current text, crossStatus() the cross status.
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionLayoutAccess {
    public final SelectionLayout real;
    public final boolean isStartHandle;
    public final Object currentInfo;

    public SelectionLayoutAccess(SelectionLayout real) {
        this.real = real;
        this.isStartHandle = real.isStartHandle();
        this.currentInfo = new SelectableInfoAccess(real.getCurrentInfo());
    }

    public final CrossStatus crossStatus() {
        return real.getCrossStatus();
    }
}
