// Stand-in for ui-text MultiParagraphIntrinsics (R8 name): a text's intrinsic measurements; b() tells its fonts have changed since.
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

public final class co0 {
    public final MultiParagraphIntrinsics real;

    @SuppressWarnings("unchecked")
    public co0(AnnotatedText text, TextStyleSpec style, List placeholders, n00 density, FontFamily.Resolver fontFamilyResolver) {
        this.real = new MultiParagraphIntrinsics(text.real, style.real, placeholders, density.real, fontFamilyResolver);
    }

    public final boolean b() {
        return real.getHasStaleResolvedFonts();
    }
}
