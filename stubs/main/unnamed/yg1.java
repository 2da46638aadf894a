// Stand-in for foundation PageSize (R8 name) and the pager defaults kept with it: R = PageSize.Fill, o = CenterVertically.
package unnamed;

import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.Alignment;

public final class yg1 {
    public static final yg1 R = new yg1(PageSize.Fill.INSTANCE);
    public static final VerticalAlign o = new VerticalAlign(Alignment.Companion.getCenterVertically());

    public final PageSize real;

    public yg1(PageSize real) {
        this.real = real;
    }
}
