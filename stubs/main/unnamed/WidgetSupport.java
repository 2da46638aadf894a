// Stand-in for ui's Dialog and foundation's BorderStroke; also holds the schedule tab's icon.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetSupport {
    private WidgetSupport() {
    }

    public static void fullScreenDialog(Object onDismiss, DialogProperties properties, Object content, AppComposer composer, int changed) {
        AndroidDialog_androidKt.Dialog((Function0) onDismiss, properties, (Function2) content, composer.real, 0, 0);
        composer.sync();
    }

    public static BorderStroke borderStroke(float width, long color) {
        return WidgetsKt.borderStroke(width, color);
    }

    public static ImageVector scheduleIcon() {
        return IconSet.placeholder("Outlined.CalendarMonth");
    }
}
