// Stand-in for PathNode.RelativeHorizontalTo: yields the real path node.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;

public final class RelativeHorizontalNode implements Function0<PathNode> {
    private final PathNode real;

    public RelativeHorizontalNode(float dx) {
        real = new PathNode.RelativeHorizontalTo(dx);
    }

    /**
     * Unlike PathNode itself, this is a function returning one prebuilt node.
     */
    @Override
    public PathNode invoke() {
        return real;
    }
}
