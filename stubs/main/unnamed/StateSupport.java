// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState; also Char.titlecase and the grades tab's icon.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateSupport {
    private StateSupport() {
    }

    /** The flow's current value as state; a new value recomposes the readers. */
    public static MutableValueState collectAsState(Object flow, AppComposer composer) {
        MutableValueState state = new MutableValueState(SnapshotStateKt.collectAsState((StateFlow<?>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return state;
    }

    /** kotlin.text's Char.titlecase(locale): the title case of one character, as a string. */
    public static String titlecase(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    /** The grades tab's icon, built on first use. */
    public static ImageVector barChartIcon;
}
