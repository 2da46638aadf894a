// Stand-in for ui's AndroidView: an Android view made by factory and refreshed by update.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    /** factory (Context -> View) makes the view once; update (View -> Unit) runs on each recomposition. */
    public static void androidView(Object factory, Object modifier, Object update, AppComposer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1) factory, (Modifier) AppComposer.unwrap(modifier), (Function1) update, composer.real, 0, 0);
        composer.sync();
    }
}
