// Stand-in for foundation-layout's SizeKt (R8 name c): size modifiers, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.AppComposer;
import unnamed.UiModifier;
import unnamed.WidgetsKt;

public final class c {
    /** Modifier.fillMaxSize(). */
    public static final unnamed.FillElement b = unnamed.FillElement.MAX_SIZE;

    /** fillMaxWidth(fraction). */
    public static UiModifier c(Object modifier, float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(real(modifier), fraction));
    }

    /** height(dp). */
    public static UiModifier d(Object modifier, float height) {
        return UiModifier.of(WidgetsKt.height(real(modifier), height));
    }

    /** size(dp). */
    public static UiModifier l(Object modifier, float size) {
        return UiModifier.of(WidgetsKt.size(real(modifier), size));
    }

    /** widthIn(max = dp). */
    public static UiModifier q(float maxWidth) {
        return UiModifier.of(WidgetsKt.widthIn(Modifier.Companion, maxWidth));
    }

    private static Modifier real(Object modifier) {
        return (Modifier) AppComposer.unwrap(modifier);
    }
}
