// Stand-in for the GPT avatar's icon under the name of a Closeable helper holder
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    /** The GPT avatar's icon, which the code never draws: a placeholder. */
    public static ImageVector getDefaultIconPainter() {
        return IconSet.placeholder("Outlined.SmartToy");
    }
}
