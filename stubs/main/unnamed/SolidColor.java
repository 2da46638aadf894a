// Stand-in for androidx.compose.ui.graphics.SolidColor: the real one-colour brush.
package unnamed;

public final class SolidColor {
    public final androidx.compose.ui.graphics.SolidColor real;

    public SolidColor(long color) {
        real = WidgetsKt.solidColor(color);
    }
}
