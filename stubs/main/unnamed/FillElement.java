// Stand-in for androidx.compose.foundation.layout.FillElement (not public there): a fill-size modifier.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class FillElement extends UiModifier {
    /** Modifier.fillMaxSize(). */
    public static final FillElement MAX_SIZE = new FillElement(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    public FillElement(Modifier real) {
        super(real);
    }
}
