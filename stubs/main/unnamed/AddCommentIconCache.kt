// Stand-in for the app's icon cache: the new-chat icon, built on first use and kept here.
package unnamed

object AddCommentIconCache {
    /** The new-chat icon, built on first use. */
    @JvmField
    var addCommentIcon: ImageVector? = null
}
