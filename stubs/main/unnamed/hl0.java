// Stand-in for foundation SelectionLayout (R8 name): b tells the dragged handle is the start one, d is the current text, b() the cross status.
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class hl0 {
    public final SelectionLayout real;
    public final boolean b;
    public final Object d;

    public hl0(SelectionLayout real) {
        this.real = real;
        this.b = real.isStartHandle();
        this.d = new km(real.getCurrentInfo());
    }

    public final CrossStatus b() {
        return real.getCrossStatus();
    }
}
