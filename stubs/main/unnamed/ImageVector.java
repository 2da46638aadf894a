// Stand-in for androidx.compose.ui.graphics.vector.ImageVector and its Builder: holds the real vector.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    public static final class Builder {
        private final androidx.compose.ui.graphics.vector.ImageVector.Builder real;

        /** Sizes in dp and viewport units; the callers' mask leaves tint and blend mode at their defaults. */
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                boolean autoMirror, int mask) {
            real = WidgetsKt.vectorBuilder(name, width, height, viewportWidth, viewportHeight, autoMirror);
        }

        /** Adds one path filled with the brush; node stand-ins in the list yield their real nodes. */
        public static void addPath(Builder builder, Object nodes, SolidColor fill) {
            ArrayList<PathNode> path = new ArrayList<>();
            for (Object node : (List<?>) nodes) {
                path.add((PathNode) (node instanceof Function0 ? ((Function0<?>) node).invoke() : node));
            }
            WidgetsKt.addPath(builder.real, path, fill.real);
        }

        public ImageVector build() {
            return new ImageVector(real.build());
        }
    }
}
