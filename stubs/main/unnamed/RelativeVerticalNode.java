// Stand-in for PathNode.RelativeVerticalTo: yields the real path node.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;

public final class RelativeVerticalNode implements Function0<PathNode> {
    private final PathNode real;

    public RelativeVerticalNode(float dy) {
        real = new PathNode.RelativeVerticalTo(dy);
    }

    /**
     * Unlike PathNode itself, this is a function returning one prebuilt node.
     */
    @Override
    public PathNode invoke() {
        return real;
    }
}
