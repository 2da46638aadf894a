// Stand-in for PathNode.MoveTo: yields the real path node.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;

public final class MoveToNode implements Function0<PathNode> {
    private final PathNode real;

    public MoveToNode(float x, float y) {
        real = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode invoke() {
        return real;
    }
}
