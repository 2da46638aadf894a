// Stand-in for ui-text TextLayoutResult: bidiRunDirection(offset) is the bidi run direction, wordBoundary(offset) the packed word boundary.
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class TextLayoutAccess(@JvmField val real: TextLayoutResult) {
    fun bidiRunDirection(offset: Int): ResolvedTextDirection = real.getBidiRunDirection(offset)

    // Start in the high and end in the low 32 bits, as ContentTextUtils.packRange packs them.
    fun wordBoundary(offset: Int): Long {
        val word = real.getWordBoundary(offset)
        return word.start.toLong() shl 32 or (word.end.toLong() and 0xffffffffL)
    }
}
