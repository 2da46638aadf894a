// Stand-in for ComposeUiNode.Constructor: the factory AppComposer.createNode makes a layout node with.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor {
    public final Function0<?> real;

    public NodeConstructor(Function0<?> real) {
        this.real = real;
    }
}
