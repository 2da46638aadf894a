package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

/** Outlined.Search, built once by ComposeContentLambda 11. */
@JvmField
var searchIcon: ImageVector? = null

/** The root content: the themed screens of the view model. */
fun CourseScreen(vm: CourseViewModel, composer: AppComposer, changed: Int) {
    compose(composer) { TeachbaseScreensKt.AppThemeWrapper(vm, app, 0) }
}

/** Runs real Compose content inside a content lambda called with the AppComposer. */
internal fun compose(composer: Any?, block: @Composable () -> Unit): Any {
    ComposeBridge.invoke(composer as? AppComposer ?: AppComposer.of(composer as Composer), block)
    return Unit
}

/** The AppComposer of the current composition, for first-commit composables. */
internal val app: AppComposer
    @Composable get() = AppComposer.of(currentComposer)

/** ComposeScreenRenderer(id) content; the scope is the real receiver the piece is given. */
@Composable
internal fun Csr(id: Int, scope: Any? = null) = Content(ComposeScreenRenderer(id.toByte()), scope)

/** ScreenRenderer(kind) content. */
@Composable
internal fun Sr(kind: Int, scope: Any? = null) = Content(ScreenRenderer(kind.toByte()), scope)

/** ComposeContentLambda(classId) content. */
@Composable
internal fun Ccl(id: Int) = Content(ComposeContentLambda(id.toByte()))

/**
 * Any content lambda of this code, Function2 (composer, changed) or with a scope Function3 (scope,
 * composer, changed), or a real composable lambda.
 */
@Composable
internal fun Content(fn: Any?, scope: Any? = null) {
    if (scope == null) ComposableContent(fn).invoke(currentComposer, 0) else ComposableContent(fn).invoke(scope, currentComposer, 0)
}

/** Switches the main screen's tab; provided by the tab scaffold. */
internal val LocalTabSwitch = staticCompositionLocalOf<(Int) -> Unit> { {} }

/** A Function0 running the block. */
internal fun action0(block: () -> Unit): Function0<Any?> = object : Function0<Any?> {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** An icon of this code's vectors in real Compose. */
@Composable
internal fun VectorIconView(icon: ImageVector) = androidx.compose.material3.Icon(icon.real, null)
