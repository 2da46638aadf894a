// Stand-in for ui NestedScrollConnection: a page's nested-scroll connection, real when given.
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public class PageScrollConnection {
    public final NestedScrollConnection real;

    public PageScrollConnection(NestedScrollConnection real) {
        this.real = real;
    }
}
