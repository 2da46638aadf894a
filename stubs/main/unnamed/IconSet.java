// Stand-in for the app's cache of icons the code names but never draws: each is a plain
// placeholder, one solid shape, built once per name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class IconSet {
    private static final Map<String, ImageVector> PLACEHOLDERS = new HashMap<>();

    private IconSet() {
    }

    public static ImageVector emptyMaterialsIcon() {
        return placeholder("Outlined.MenuBook");
    }

    /** A 24 dp icon holding one solid rounded square. */
    public static synchronized ImageVector placeholder(String name) {
        ImageVector icon = PLACEHOLDERS.get(name);
        if (icon == null) {
            ImageVector.Builder builder = new ImageVector.Builder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(7.0f, 4.0f);
            path.horizontalLineToRelative(10.0f);
            path.reflectiveCurveToRelative(3.0f, 0.0f, 3.0f, 3.0f);
            path.verticalLineToRelative(10.0f);
            path.reflectiveCurveToRelative(0.0f, 3.0f, -3.0f, 3.0f);
            path.horizontalLineTo(7.0f);
            path.reflectiveCurveToRelative(-3.0f, 0.0f, -3.0f, -3.0f);
            path.verticalLineTo(7.0f);
            path.reflectiveCurveToRelative(0.0f, -3.0f, 3.0f, -3.0f);
            path.close();
            ImageVector.Builder.addPath(builder, path.nodes, new SolidColor(Color.Black));
            icon = builder.build();
            PLACEHOLDERS.put(name, icon);
        }
        return icon;
    }
}
