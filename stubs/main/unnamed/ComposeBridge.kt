// Stand-in for the Compose compiler's glue: hands composable lambdas between this code and real Compose.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * content/content1 turn a composable lambda of this code (Function2 (AppComposer, Integer) or
 * Function3 (scope, AppComposer, Integer)) into a real composable lambda; invoke runs real Kotlin
 * content inside a composable of this code.
 */
object ComposeBridge {
    @JvmStatic
    fun content(fn: Any): @Composable () -> Unit = { ComposableContent(fn).invoke(currentComposer, 0) }

    @JvmStatic
    fun <S> content1(fn: Any): @Composable S.() -> Unit = { ComposableContent(fn, 3).invoke(this, currentComposer, 0) }

    @JvmStatic
    fun invoke(composer: AppComposer, block: @Composable () -> Unit) = composer.call(block)
}
