// Stand-in for the app's icon cache: vectors the code builds on first use and keeps here.
package unnamed;

public final class IconCache {
    public static ImageVector cloudOff;
    public static ImageVector insights;

    private IconCache() {
    }
}
