package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private fun argb(value: Long) = Color(value).value.toLong()

@JvmField val GRADE_FIVE = argb(0xFF2E7D32)
@JvmField val GRADE_FOUR = argb(0xFF558B2F)
@JvmField val GRADE_THREE = argb(0xFFEF8F00)
@JvmField val GRADE_OTHER = argb(0xFFC62828)
@JvmField val TODAY_DOT = argb(0xFFE53935)

/**
 * Material 3 light or dark colours, with the app's text styles and colours provided for the
 * first-commit pieces that read AppThemeLocals, ColorPaletteLocals and LocalThemeColors.
 */
fun appTheme(changed: Int, content: Any?, composer: AppComposer, dark: Boolean) = compose(composer) {
    val scheme = if (dark) darkColorScheme(primary = Color(0xFF9FA8DA)) else lightColorScheme(primary = Color(0xFF3949AB))
    MaterialTheme(colorScheme = scheme) {
        val type = MaterialTheme.typography
        val muted = scheme.onSurfaceVariant.value.toLong()
        CompositionLocalProvider(
            AppThemeLocals.local provides AppTheme(
                TextStyleSpec(type.bodySmall), TextStyleSpec(type.titleMedium), TextStyleSpec(type.bodyMedium),
                TextStyleSpec(type.titleMedium), TextStyleSpec(type.bodyMedium),
            ),
            ColorPaletteLocals.local provides ColorPalette(scheme.primary.value.toLong(), muted),
            LocalThemeColors.local provides ThemeColors(muted, muted),
        ) { Content(content) }
    }
}

/** The app's text styles. */
class AppTheme(
    @JvmField val caption: TextStyleSpec,
    @JvmField val title: TextStyleSpec,
    @JvmField val body: TextStyleSpec,
    @JvmField val titleStyle: TextStyleSpec,
    @JvmField val bodyStyle: TextStyleSpec,
)

object AppThemeLocals {
    internal val local = staticCompositionLocalOf<AppTheme> { error("AppTheme is provided by appTheme") }
    @JvmField val current = ProvidedLocal(local)
    @JvmField val theme = current
}

/** Secondary colours of the theme: muted and secondary text. */
class ThemeColors(@JvmField val mutedColor: Long, @JvmField val secondaryColor: Long)

object LocalThemeColors {
    internal val local = staticCompositionLocalOf<ThemeColors> { error("ThemeColors are provided by appTheme") }
    @JvmField val current = ProvidedLocal(local)
}

/** Icon tint and secondary text colour. */
class ColorPalette(@JvmField val iconTint: Long, @JvmField val secondaryText: Long)

object ColorPaletteLocals {
    internal val local = staticCompositionLocalOf<ColorPalette> { error("ColorPalette is provided by appTheme") }
    @JvmField val current = ProvidedLocal(local)
}

/** Colours of the app's name header. */
object BrandColors {
    @JvmField val headerTitle = argb(0xFF3949AB)
    @JvmField val headerSubtitle = argb(0xFF7986CB)
}

/** The GPT card's avatar gradient. */
object ColorTokens {
    @JvmField val gradientStart = argb(0xFF5C6BC0)
    @JvmField val gradientEnd = argb(0xFF26A69A)
}

/** Card contents for GptAvatar placeholders. */
object PlaceholderKinds {
    /** The "class not determined yet" card. */
    @JvmField val compact = ComposableContent(ScreenRenderer(4))
}
