// Stand-in for androidx.compose.ui.text.font.FontWeight: the weights the code names.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeights BOLD = new FontWeights(FontWeight.Companion.getBold());
    public static final FontWeights SEMI_BOLD = new FontWeights(FontWeight.Companion.getSemiBold());
    public static final FontWeights MEDIUM = new FontWeights(FontWeight.Companion.getMedium());

    public final FontWeight real;

    private FontWeights(FontWeight real) {
        this.real = real;
    }
}
