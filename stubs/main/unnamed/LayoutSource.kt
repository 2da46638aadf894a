// Stand-in for ui-text's TextLayout (internal): an android Layout with upstream-aware line and horizontal lookups
package unnamed

import android.text.Layout

class LayoutSource(val layout: Layout) {
    fun lineEnd(line: Int) = layout.getLineEnd(line)

    fun primaryPosition(offset: Int, upstream: Boolean) = position(offset, upstream) { layout.getPrimaryHorizontal(offset) }

    fun secondaryPosition(offset: Int, upstream: Boolean) = position(offset, upstream) { layout.getSecondaryHorizontal(offset) }

    // An upstream offset that starts a line belongs to the end of the line before it.
    private inline fun position(offset: Int, upstream: Boolean, onLine: () -> Float): Float {
        val line = LayoutUtils.lineForOffset(layout, offset, upstream)
        if (line == layout.getLineForOffset(offset)) return onLine()
        return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line) else layout.getLineRight(line)
    }
}

object LayoutUtils {
    /** The line of [offset]; with [upstream], an offset at a line start counts to the line before. */
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
