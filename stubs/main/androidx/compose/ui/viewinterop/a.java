// Stand-in for ui's AndroidView (R8 name a.a): an Android view made by factory and refreshed by update.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.AppComposer;

public final class a {
    private a() {
    }

    /** factory (Context -> View) makes the view once; update (View -> Unit) runs on each recomposition. */
    public static void a(Object factory, Object modifier, Object update, AppComposer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1) factory, (Modifier) AppComposer.unwrap(modifier), (Function1) update, composer.real, 0, 0);
        composer.sync();
    }
}
