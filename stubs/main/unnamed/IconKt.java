// Stand-in for material3's IconKt: Icon of a vector, handed on to the real composable.
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() {
    }

    /** mask bit 4 leaves the modifier, bit 8 the tint at its default. */
    public static void Icon(ImageVector icon, String contentDescription, Object modifier, long tint, AppComposer composer, int changed, int mask) {
        WidgetsKt.icon(icon.real, contentDescription, modifier == null ? Modifier.Companion : (Modifier) AppComposer.unwrap(modifier), tint,
                mask, composer.real, 0);
        composer.sync();
    }
}
