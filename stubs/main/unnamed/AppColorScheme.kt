// Stand-in for material3's ColorScheme: the real scheme's colours, packed, under the names the code reads.
package unnamed

import androidx.compose.material3.ColorScheme

class AppColorScheme(scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val onPrimary = scheme.onPrimary.value.toLong()
    @JvmField val primaryContainer = scheme.primaryContainer.value.toLong()
    @JvmField val secondaryContainer = scheme.secondaryContainer.value.toLong()
    @JvmField val surfaceContainer = scheme.surfaceContainer.value.toLong()
    @JvmField val onSurface = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
    @JvmField val error = scheme.error.value.toLong()

    /** The accent (links): the scheme's secondary colour. */
    @JvmField val accent = scheme.secondary.value.toLong()
}
