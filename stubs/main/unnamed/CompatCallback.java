// Stand-in for androidx.activity's API 33 OnBackInvokedCallback: the back invocation runs the action
package unnamed;

import android.window.OnBackInvokedCallback;

public final class CompatCallback implements OnBackInvokedCallback {
    public final CallbackAction action;
    public final byte kind;

    public CompatCallback(CallbackAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        action.invoke();
    }
}
