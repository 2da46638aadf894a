// Stand-in for ui's throwIllegalArgumentException (R8 name).
package unnamed;

import androidx.compose.ui.unit.InlineClassHelperKt;

public final class pj0 {
    private pj0() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
