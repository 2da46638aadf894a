// Stand-in for foundation-layout's SizeKt: size modifiers, in dp.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class Sizes {
    /** Modifier.fillMaxSize(). */
    public static final FillElement FILL_MAX_SIZE = FillElement.MAX_SIZE;

    /** fillMaxWidth(fraction). */
    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(real(modifier), fraction));
    }

    /** height(dp). */
    public static UiModifier height(Object modifier, float height) {
        return UiModifier.of(WidgetsKt.height(real(modifier), height));
    }

    /** size(dp). */
    public static UiModifier size(Object modifier, float size) {
        return UiModifier.of(WidgetsKt.size(real(modifier), size));
    }

    /** widthIn(max = dp). */
    public static UiModifier widthIn(float maxWidth) {
        // This always starts a fresh chain from Modifier.Companion, while foundation's widthIn is
        // an extension that appends to its receiver modifier.
        return UiModifier.of(WidgetsKt.widthIn(Modifier.Companion, maxWidth));
    }

    private static Modifier real(Object modifier) {
        return (Modifier) AppComposer.unwrap(modifier);
    }
}
