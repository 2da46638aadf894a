// Stand-in for foundation's text StringHelpers (R8 name): n and m find the paragraph start and end around an offset.
package unnamed;

import androidx.compose.foundation.text.StringHelpersKt;

public final class kt1 {
    private kt1() {
    }

    public static int n(String text, int offset) {
        return StringHelpersKt.findParagraphStart(text, offset);
    }

    public static int m(String text, int offset) {
        return StringHelpersKt.findParagraphEnd(text, offset);
    }
}
