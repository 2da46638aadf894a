// Stand-in for kotlinx.coroutines withContext, taking the block as the suspend lambda object the code builds
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    /**
     * Runs block in context and returns its result. block is a suspend lambda over the scope:
     * a Kotlin `suspend (CoroutineScope) -> Any?` or a Java SuspendLambda that is a Function2.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
