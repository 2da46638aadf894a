package unnamed;

import android.os.Build;

/** The platform Defaults is loaded on: LEVEL is its SDK level. */
public final class Platform {
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
