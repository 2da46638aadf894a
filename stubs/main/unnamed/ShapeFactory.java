// Stand-in for foundation's shapes: RoundedCornerShape(dp) and CircleShape.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShapeFactory {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private ShapeFactory() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return WidgetsKt.rounded(radius);
    }
}
