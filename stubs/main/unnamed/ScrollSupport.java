// Stand-in for foundation's rememberScrollState and horizontalScroll; also holds the person icon.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class ScrollSupport {
    public static ImageVector personOutlineIcon;

    private ScrollSupport() {
    }

    /** Scrolls by state; enabled, fling and direction stay at their defaults (the code's false is a placeholder). */
    public static UiModifier horizontalScroll(Object modifier, ScrollState state, boolean enabled) {
        return UiModifier.of(ScrollKt.horizontalScroll((Modifier) AppComposer.unwrap(modifier), state, true, null, false));
    }

    public static ScrollState rememberScrollState(AppComposer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.sync();
        return state;
    }
}
