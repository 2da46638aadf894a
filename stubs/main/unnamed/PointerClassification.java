// Stand-in for ui PointerEvent.classification (not in Compose 1.7): the MotionEvent classification, 2 for a deep press
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class PointerClassification {
    public static int of(PointerEvent event) {
        MotionEvent motionEvent = event.getMotionEvent$ui_release();
        return motionEvent == null || Build.VERSION.SDK_INT < 29 ? 0 : motionEvent.getClassification();
    }
}
