// Stand-in for ui NestedScrollConnection (R8 name): a page's nested-scroll connection, real when given.
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public class g21 {
    public final NestedScrollConnection real;

    public g21(NestedScrollConnection real) {
        this.real = real;
    }
}
