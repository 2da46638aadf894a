// Stand-in for ui AndroidAutofill: holds the platform AutofillManager.
package unnamed;

import android.content.Context;
import android.view.autofill.AutofillManager;

public final class AutofillHost {
    public final AutofillManager manager;

    public AutofillHost(Context context) {
        this.manager = context.getSystemService(AutofillManager.class);
    }
}
