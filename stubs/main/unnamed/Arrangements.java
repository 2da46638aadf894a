// Stand-in for foundation-layout's Arrangement: Start and Top.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final VerticalArrangement TOP = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement top = TOP;

    private Arrangements() {
    }
}
