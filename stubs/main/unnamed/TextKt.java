// Stand-in for material3's TextKt: Text, handed on to the real composable.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    private TextKt() {
    }

    /**
     * Of the code's arguments these take effect: text, modifier, color, fontSize, fontWeight, textAlign
     * and style; mask is the code's defaults mask (bit 2 color, bit 4 fontSize).
     */
    public static void Text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            AppComposer composer, int changed, int changed1, int mask) {
        WidgetsKt.text(text, modifier == null ? Modifier.Companion : (Modifier) AppComposer.unwrap(modifier), color, fontSize,
                fontWeight, textAlign == null ? 0 : textAlign.value, style == null ? null : style.real, mask,
                composer.real, 0);
        composer.sync();
    }
}
