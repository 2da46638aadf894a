// Stand-in for foundation's Canvas and ui-graphics' Color.toArgb.
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawSupport {
    private DrawSupport() {
    }

    /** onDraw gets the real DrawScope. */
    public static void canvas(Object modifier, Object onDraw, AppComposer composer, int changed) {
        CanvasKt.Canvas((Modifier) AppComposer.unwrap(modifier), (Function1) onDraw, composer.real, 0);
        composer.sync();
    }

    public static int toArgb(long color) {
        return WidgetsKt.toArgb(color);
    }
}
