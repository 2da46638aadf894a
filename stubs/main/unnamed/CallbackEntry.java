// Stand-in for androidx.activity OnBackPressedCallback built from a lambda: handler runs when back reaches it
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CallbackEntry extends OnBackPressedCallback {
    public final Function1<CallbackEntry, Unit> handler;

    public CallbackEntry(Function1<CallbackEntry, Unit> handler) {
        super(true);
        this.handler = handler;
    }

    @Override
    public void handleOnBackPressed() {
        handler.invoke(this);
    }
}
