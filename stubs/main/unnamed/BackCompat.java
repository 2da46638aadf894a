// Stand-in for androidx.activity OnBackPressedDispatcher.Api33Impl: (un)registers a callback with the window's dispatcher
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;

public final class BackCompat {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        OnBackPressedDispatcher.Api33Impl.INSTANCE.registerOnBackInvokedCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void unregisterCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        OnBackPressedDispatcher.Api33Impl.INSTANCE.unregisterOnBackInvokedCallback(dispatcher, callback);
    }
}
