// Stand-in for PathNode.RelativeMoveTo: yields the real path node.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;

public final class RelativeMoveNode implements Function0<PathNode> {
    private final PathNode real;

    public RelativeMoveNode(float dx, float dy) {
        real = new PathNode.RelativeMoveTo(dx, dy);
    }

    /**
     * Unlike PathNode itself, this is a function returning one prebuilt node.
     */
    @Override
    public PathNode invoke() {
        return real;
    }
}
