// Stand-in for the linear gradient brush: the real brush over the given colours, start to end.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final androidx.compose.ui.graphics.Brush real;

    /** colors holds Color values; end is the packed end offset. */
    public GradientBrush(List colors, long end) {
        real = WidgetsKt.linearGradient(colors, end);
    }
}
