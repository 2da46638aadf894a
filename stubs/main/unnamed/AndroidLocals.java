// Stand-in for ui's AndroidCompositionLocals: LocalConfiguration, LocalContext and LocalView.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final ProvidedLocal LOCAL_CONFIGURATION = new ProvidedLocal(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final ProvidedLocal LOCAL_CONTEXT = new ProvidedLocal(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final ProvidedLocal LOCAL_VIEW = new ProvidedLocal(AndroidCompositionLocals_androidKt.getLocalView());

    private AndroidLocals() {
    }
}
