// Stand-in for androidx.compose.ui.text.TextStyle: holds the real text style.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleSpec {
    public final TextStyle real;

    public TextStyleSpec(TextStyle real) {
        this.real = real;
    }
}
