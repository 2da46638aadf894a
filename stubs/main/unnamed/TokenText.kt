// Stand-in for kotlin.text equals(other, ignoreCase = true)
package unnamed

object TokenText {
    /** Equal texts regardless of case, as OAuth token types compare ("bearer" matches "Bearer"). */
    fun matches(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}
