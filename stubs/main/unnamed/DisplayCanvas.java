// Stand-in for ui-graphics AndroidCanvas: a DrawTarget over the platform canvas of the current draw.
package unnamed;

import android.graphics.Canvas;

public final class DisplayCanvas implements DrawTarget {
    public Canvas canvas = Canvases.canvas;
}
