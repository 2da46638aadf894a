// Stand-in for core PaintCompat's platform check: the SDK level the glyph check runs on
package unnamed;

import android.os.Build;

public final class PaintSupport {
    public static final int level = Build.VERSION.SDK_INT;
}
