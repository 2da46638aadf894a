// Stand-in for androidx.startup Initializer / StartupException and androidx.tracing's section checks
package unnamed

import androidx.startup.Initializer
import androidx.startup.StartupException
import androidx.tracing.Trace

typealias StartupInitializer = Initializer<*>
typealias StartupFailure = StartupException

object CursorColumns {
    fun isTracing() = Trace.isEnabled()

    /** Trace section names are limited to 127 characters. */
    fun sectionName(name: String) = if (name.length <= 127) name else name.substring(0, 127)
}
