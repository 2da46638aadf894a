// Stand-in for material3's OutlinedTextField.
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    /**
     * Label, placeholder and leading icon are content lambdas; mask is the code's defaults mask, which
     * follows the real parameter order (3 enabled, 6 label, 7 placeholder, 8 leading icon, 17 single
     * line, 18 max lines, 19 min lines, 21 shape).
     */
    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, boolean singleLine, int maxLines,
            int minLines, Object shape, Object colors, AppComposer composer, int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, (Modifier) AppComposer.unwrap(modifier), enabled, false, null,
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, null, null, null, null, false, null, null, null, singleLine,
                maxLines, minLines, null, (Shape) shape, null, composer.real, 0, 0, 0, mask);
        composer.sync();
    }
}
