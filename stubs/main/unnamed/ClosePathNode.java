// Stand-in for PathNode.Close: yields the real path node.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;

public final class ClosePathNode implements Function0<PathNode> {
    public static final ClosePathNode INSTANCE = new ClosePathNode();

    @Override
    public PathNode invoke() {
        return PathNode.Close.INSTANCE;
    }
}
