// Stand-in for the app's icon cache: vectors the code builds on first use and keeps here.
package unnamed;

public final class SunIcons {
    public static ImageVector wbSunny;

    private SunIcons() {
    }
}
