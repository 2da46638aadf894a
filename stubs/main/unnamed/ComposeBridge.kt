// Stand-in for the Compose compiler's glue: hands composable lambdas between this code and real Compose.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * content turns a composable lambda of this code (Function2 (AppComposer, Integer)) into a real
 * composable lambda; invoke runs real Kotlin content inside a composable of this code.
 */
object ComposeBridge {
    @JvmStatic
    fun content(fn: Any): @Composable () -> Unit = { ComposableContent(fn).invoke(currentComposer, 0) }

    @JvmStatic
    fun invoke(composer: AppComposer, block: @Composable () -> Unit) = composer.call(block)
}
