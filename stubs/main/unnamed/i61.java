// Stand-in for R8-outlined Compose helpers: m joins three strings, s emits a node's content and ends the node.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class i61 {
    private i61() {
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    @SuppressWarnings("unchecked")
    public static void s(int changed, Object content, AppComposer composer, boolean isNode) {
        // A real composable lambda takes the real composer; a lambda of this code its AppComposer.
        Object contentComposer = content instanceof androidx.compose.runtime.internal.ComposableLambda ? composer.real : composer;
        ((Function2<Object, Object, Object>) content).invoke(contentComposer, changed);
        composer.sync();
        composer.end(isNode);
    }
}
