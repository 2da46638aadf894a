// Stand-in for material3's FilterChip.
package unnamed;

import androidx.compose.material3.ChipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    private Chips() {
    }

    /** Everything after the label (modifier, enabled, icons, shape, colours, ...) stays at its default. */
    public static void filterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, AppComposer composer, int changed) {
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, null, false, null, null, null, null, null, null, null, composer.real,
                0, 0, 0xFF8);
        composer.sync();
    }
}
