// Stand-in for the app's icon cache: vectors the code builds on first use and keeps here.
package unnamed;

public final class DateRangeIconCache {
    public static ImageVector dateRangeIcon;

    private DateRangeIconCache() {
    }
}
