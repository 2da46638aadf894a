// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier chains start from.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
