// Stand-in for material3's MaterialTheme.colorScheme; also holds the study tab's icon.
package unnamed;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static AppColorScheme colorScheme(AppComposer composer) {
        return (AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS);
    }

    public static ImageVector studyIcon() {
        return IconSet.placeholder("Outlined.School");
    }
}
