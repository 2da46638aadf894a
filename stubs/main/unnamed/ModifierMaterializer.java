// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: resolves composed modifiers for a node.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The modifier (UiModifier or real, e.g. LayoutWeightElement) with its composed parts materialized here. */
    public static UiModifier materialize(AppComposer composer, Object modifier) {
        UiModifier materialized = UiModifier.of(ComposedModifierKt.materializeModifier(composer.real, (Modifier) AppComposer.unwrap(modifier)));
        composer.sync();
        return materialized;
    }
}
