// Stand-in for ui-graphics AndroidCanvas_androidKt: the empty platform canvas a DisplayCanvas starts with.
package unnamed;

import android.graphics.Canvas;

public final class Canvases {
    public static final Canvas canvas = new Canvas();

    private Canvases() {
    }
}
