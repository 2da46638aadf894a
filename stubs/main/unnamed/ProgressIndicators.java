// Stand-in for material3's CircularProgressIndicator and LinearProgressIndicator.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** An indeterminate circle; the callers leave every parameter at its default. */
    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            AppComposer composer, int changed, int mask) {
        WidgetsKt.circularProgress(composer.real, 0);
        composer.sync();
    }

    /** progress () -> Float gives the fraction; colours, cap and gap stay default. */
    public static void linearProgress(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, AppComposer composer, int changed, int mask) {
        WidgetsKt.linearProgress(progress, modifier == null ? Modifier.Companion : (Modifier) AppComposer.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
