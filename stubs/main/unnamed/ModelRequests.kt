// Stand-in for kotlin.collections listOf/asList under one holder; also holds the new-chat icon
package unnamed

object ModelRequests {
    /** A read-only list of the elements, as listOf(vararg). */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** A list view of the array. */
    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

    /** The new-chat icon, built on first use. */
    @JvmField
    var addCommentIcon: ImageVector? = null
}
