// Stand-in for ui's autofill owner: the view, its AutofillHost and the reused bounds Rect of a request.
package unnamed;

import android.graphics.Rect;

public final class AutofillOwner {
    public final Rect bounds = new Rect();
    public final AutofillHost host;
    public final ViewNode view;

    public AutofillOwner(AutofillHost host, ViewNode view) {
        this.host = host;
        this.view = view;
    }
}
