// Stand-in for material3's Button, OutlinedButton and CardDefaults.cardColors.
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The masks are the code's defaults masks, which follow the real parameter order. */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, AppComposer composer, int changed, int mask) {
        // Shape, colors, elevation, border, padding and changed are ignored, unlike material3's
        // Button.
        ButtonKt.Button((Function0) onClick, (Modifier) AppComposer.unwrap(modifier), enabled, null, null, null, null, null, null,
                (Function3) content, composer.real, 0, mask);
        composer.sync();
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, AppComposer composer, int changed, int mask) {
        // Shape, colors, elevation and changed are likewise ignored.
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) AppComposer.unwrap(modifier), enabled, null, null, null, null, null, null,
                (Function3) content, composer.real, 0, mask);
        composer.sync();
    }

    public static CardColors cardColors(long containerColor, AppComposer composer, int changed) {
        CardColors colors = WidgetsKt.cardColors(containerColor, composer.real, 0);
        composer.sync();
        return colors;
    }
}
