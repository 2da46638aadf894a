// Stand-in for androidx.compose.runtime.MutableIntState: a real int snapshot state (mutableIntStateOf).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Unlike MutableIntState, which is an interface, this class only wraps the real state and cannot
 * be passed where one is expected.
 */
public class SelectedIntState {
    public final MutableIntState real;

    public SelectedIntState(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return real.getIntValue();
    }

    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    public Integer getValue() {
        return real.getIntValue();
    }

    public void setValue(Integer value) {
        real.setIntValue(value);
    }
}
