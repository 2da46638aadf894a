// Stand-in for foundation's RoundedCornerShape(dp).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return WidgetsKt.rounded(radius);
    }
}
