// Stand-in for ui-geometry Rect (R8 name): holds the real rectangle.
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ai1 {
    public final Rect real;

    public ai1(float left, float top, float right, float bottom) {
        this.real = new Rect(left, top, right, bottom);
    }
}
