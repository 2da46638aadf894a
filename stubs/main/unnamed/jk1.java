// Stand-in for ui GraphicsLayerScope (R8 name): a(float) sets the layer alpha on the real scope.
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class jk1 {
    public final GraphicsLayerScope scope;

    public jk1(GraphicsLayerScope scope) {
        this.scope = scope;
    }

    public final void a(float alpha) {
        scope.setAlpha(alpha);
    }
}
