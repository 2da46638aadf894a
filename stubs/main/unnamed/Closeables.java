// Stand-in for kotlin.io CloseableKt.closeFinally: closes a stream, keeping the failure that ended its use
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    /** Closes closeable; a failure to close is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The GPT avatar's icon, which the code never draws: a placeholder. */
    public static ImageVector getDefaultIconPainter() {
        return IconSet.placeholder("Outlined.SmartToy");
    }
}
