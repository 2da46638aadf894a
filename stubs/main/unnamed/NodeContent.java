// Stand-in for an outlined Compose helper: emitAndEndNode emits a node's content and ends the node.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeContent {
    private NodeContent() {
    }

    @SuppressWarnings("unchecked")
    public static void emitAndEndNode(int changed, Object content, AppComposer composer, boolean isNode) {
        // A real composable lambda takes the real composer; a lambda of this code its AppComposer.
        Object contentComposer = content instanceof androidx.compose.runtime.internal.ComposableLambda ? composer.real : composer;
        ((Function2<Object, Object, Object>) content).invoke(contentComposer, changed);
        composer.sync();
        composer.end(isNode);
    }
}
