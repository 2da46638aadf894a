package unnamed

import java.io.IOException

/** Texts of exceptions for the error banner. */
object ExceptionUtils {
    /** The exception's own message, or its class name when it has none. */
    fun message(e: Throwable): String = e.message?.takeIf { it.isNotBlank() } ?: e.javaClass.simpleName

    /** As [message], with network failures named as such. */
    fun describe(e: Throwable): String = if (e is IOException) "Нет связи с сервером: ${message(e)}" else message(e)
}
