// Stand-in for ui-text FontFamily.Resolver (R8 name): holds the real font resolver.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public final class sa0 {
    public final FontFamily.Resolver real;

    public sa0(FontFamily.Resolver real) {
        this.real = real;
    }
}
