// Stand-in for ui-text TextLayoutResult (R8 name): a(offset) is the bidi run direction, i(offset) the packed word boundary.
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class m52(@JvmField val real: TextLayoutResult) {
    fun a(offset: Int): ResolvedTextDirection = real.getBidiRunDirection(offset)

    // Start in the high and end in the low 32 bits, as ContentTextUtils.packRange packs them.
    fun i(offset: Int): Long {
        val word = real.getWordBoundary(offset)
        return word.start.toLong() shl 32 or (word.end.toLong() and 0xffffffffL)
    }
}
