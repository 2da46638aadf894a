// Stand-in for material3's IconButton and FilledIconButton, and foundation-layout's window-insets
// padding.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** mask bits 1-4 (modifier, enabled, colors, interaction source) follow the real order. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            AppComposer composer, int changed, int mask) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) AppComposer.unwrap(modifier), enabled, null, null, (Function2) content,
                composer.real, 0, mask & 0x1E);
        composer.sync();
    }

    /** Shape, colours and interaction source stay at their defaults. */
    public static void filledIconButton(int changed, Object content, AppComposer composer, Object onClick, Object shape, Object modifier,
            Object colors, boolean enabled) {
        IconButtonKt.FilledIconButton((Function0) onClick, (Modifier) AppComposer.unwrap(modifier), enabled, null, null, null, (Function2) content,
                composer.real, 0, 0x38);
        composer.sync();
    }

    /** Pads by the window insets that calculation (WindowInsetsHolder -> WindowInsets) picks. */
    public static UiModifier withInsets(Object modifier, Object calculation) {
        return UiModifier.of(ComposedModifierKt.composed((Modifier) AppComposer.unwrap(modifier), InspectableValueKt.getNoInspectorInfo(),
                (ignored, composer, changed) -> WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion,
                        (WindowInsets) ((Function1) calculation).invoke(WindowInsetsHolder.Companion.current(composer, 0)))));
    }

    /** ComposedModifierKt.materializeModifier: the modifier (UiModifier or real) with its composed parts resolved here, for a node. */
    public static UiModifier materializeModifier(AppComposer composer, Object modifier) {
        UiModifier materialized = UiModifier.of(ComposedModifierKt.materializeModifier(composer.real, (Modifier) AppComposer.unwrap(modifier)));
        composer.sync();
        return materialized;
    }
}
