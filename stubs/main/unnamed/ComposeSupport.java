// Stand-in for androidx.compose.runtime effect/lambda helpers: rememberComposableLambda, LaunchedEffect, SideEffect, ...
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** A remembered real composable lambda running fn (a composable lambda of this code). */
    public static ComposableLambda composableLambda(int key, Object fn, AppComposer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableContent(fn), composer.real, 54);
        composer.sync();
        return lambda;
    }

    /** The coroutine scope of rememberCoroutineScope; the caller remembers it, so it is cancelled when forgotten. */
    public static CoroutineScopeHandle createCompositionScope(AppComposer composer) {
        return new CoroutineScopeHandle(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** A Saver from a save lambda (SaverScope, value) -> saveable and a restore lambda saveable -> value. */
    public static PairHolder createSaver(Object save, Object restore) {
        return new PairHolder(save, restore, PairHolder.SAVER);
    }

    /** LaunchedEffect(key, block): block is a suspend lambda (CoroutineScope, Continuation). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(AppComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
        composer.sync();
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect2(Object key1, Object key2, Object block, AppComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
        composer.sync();
    }

    @SuppressWarnings("unchecked")
    public static void sideEffect(Object effect, AppComposer composer) {
        EffectsKt.SideEffect((Function0) effect, composer.real, 0);
        composer.sync();
    }

    /** The home tab's icon, built on first use. */
    public static ImageVector homeIcon;

    /** The sign-in prompt's icon, which the code never draws: a placeholder. */
    public static ImageVector signInIcon() {
        return IconSet.placeholder("Outlined.Login");
    }
}
