// Stand-in for ui's LocalClipboardManager.
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PlatformLocals {
    public static final ProvidedLocal LOCAL_CLIPBOARD = new ProvidedLocal(CompositionLocalsKt.getLocalClipboardManager());

    private PlatformLocals() {
    }
}
