// Stand-in for ui Alignment.Vertical (R8 name): holds the real vertical alignment.
package unnamed;

import androidx.compose.ui.Alignment;

public final class wf {
    public final Alignment.Vertical real;

    public wf(Alignment.Vertical real) {
        this.real = real;
    }
}
