// Stand-in for androidx.compose.ui.graphics.Color: packed colour values and the constants the code reads.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class Color {
    public static final long Black = ColorKt.Color(0xFF000000);
    public static final long White = ColorKt.Color(0xFFFFFFFF);
    public static final long Transparent = ColorKt.Color(0);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return WidgetsKt.withAlpha(alpha, color);
    }
}
