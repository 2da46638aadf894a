// Stand-in for androidx.compose.ui.text.style.TextAlign: its value (1 Left ... 3 Center ... 6 End).
package unnamed;

public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
