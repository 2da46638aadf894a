package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

/**
 * Dispatches the back callbacks to the last listener in [callbacks] if [current] is null.
 */
public final class BackCallbackHandler {

    /**
     * Registered callbacks. Only the last one receives the event.
     */
    public final ArrayDeque callbacks;
    /**
     * The current callback to receive the event. When null, the last one from
     * [callbacks] will receive it.
     */
    public CallbackEntry current;
    /***
     * Mechanism to intercept the back event on Android T+.
     */
    public OnBackInvokedCallback compatCallback;
    /**
     * Whether there were callbacks at the last check, so that the registration
     * only changes when this does.
     */
    public boolean hasCallbacks;
    /**
     * Tracks whether the callback is registered via [OnBackInvokedDispatcher].
     */
    public boolean registered;
    /**
     * The dispatcher the callback is registered with.
     */
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Fallback run when there is no callback to receive the event.
     */
    public final Runnable onBackPressed;

    public BackCallbackHandler(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
        callbacks = new ArrayDeque();
        int sdk = Build.VERSION.SDK_INT;
        // compatCallback exists only on API 33 and above. Below that it stays null, and
        // updateRegistration has no effect.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            OnBackInvokedCallback callback;
            // On API 34 and above, the callback gets separate started, invoked, progressed and
            // cancelled actions. On API 33 it gets only an invoke action.
            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CursorAdvanceAction onBackStarted = new CursorAdvanceAction(this, (byte) 0);
                CursorAdvanceAction onBackInvoked = new CursorAdvanceAction(this, (byte) 1);
                CallbackAction onBackProgressed = new CallbackAction(this, (byte) 0);
                CallbackAction onBackCancelled = new CallbackAction(this, (byte) 1);
                callback = new ApiThirtyFourCallback(onBackStarted, onBackInvoked, onBackProgressed, onBackCancelled);
            } else {
                CallbackAction onBackInvoked = new CallbackAction(this, (byte) 2);
                callback = OnBackPressedDispatcher.Api33Impl.INSTANCE.createOnBackInvokedCallback(onBackInvoked);
            }
            compatCallback = callback;
        }
    }

    /**
     * Resets the [current] handler to mean that [callbacks] will receive the next event.
     */
    public final void resetCurrent() {
        if (current == null) {
            ArrayDeque stack = callbacks;
            ListIterator iterator = stack.listIterator(stack.getSize());
            Object last;
            if (iterator.hasPrevious()) {
                last = iterator.previous();
            } else {
                last = null;
            }
            CallbackEntry entry = (CallbackEntry) last;
        }
        // After this, dispatchBack picks the last entry of callbacks again.
        current = null;
    }

    /**
     * Handle a back event by dispatching it to the appropriate callback.
     *
     * If [current] is null, the last of [callbacks] receives the event. If there is no
     * callback at all, it is sent to the fallback [onBackPressed].
     *
     * After the event is dispatched, [callbacks] will receive the next event.
     */
    public final void dispatchBack() {
        // An explicitly set current takes precedence over the stack.
        CallbackEntry callback = current;
        if (callback == null) {
            ArrayDeque stack = callbacks;
            // Iterating backwards from the size reaches the last entry. An empty stack yields
            // null.
            ListIterator iterator = stack.listIterator(stack.getSize());
            Object last;
            if (iterator.hasPrevious()) {
                last = iterator.previous();
            } else {
                last = null;
            }
            callback = (CallbackEntry) last;
        }
        // current is cleared before the handler runs. A handler that sets current again therefore
        // keeps that value for the next event.
        current = null;

        if (callback != null) {
            callback.handler.invoke(callback);
            return;
        }
        // The fallback runs only when there is no current entry and the stack is empty.
        onBackPressed.run();
    }

    /**
     * Registers [compatCallback] with [dispatcher] when [hasCallbacks] is true and
     * unregisters it when false.
     */
    public final void updateRegistration(boolean hasCallbacks) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        // Nothing happens until a dispatcher is set.
        if (dispatcher != null) {
            OnBackInvokedCallback callback = compatCallback;
            if (callback != null) {
                // The registered flag keeps the callback from being registered or unregistered
                // twice. It only flips after the Api33Impl call returns.
                if (hasCallbacks && !registered) {
                    OnBackPressedDispatcher.Api33Impl.INSTANCE.registerOnBackInvokedCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                    registered = true;
                    return;
                }

                if (!hasCallbacks && registered) {
                    OnBackPressedDispatcher.Api33Impl.INSTANCE.unregisterOnBackInvokedCallback(dispatcher, callback);
                    registered = false;
                }
            }
        }
    }

    /**
     * Updates [hasCallbacks] and changes the registration when it changed.
     */
    public final void updateHasCallbacks() {
        boolean oldState = hasCallbacks;
        boolean has = false;
        ArrayDeque stack = callbacks;
        if (stack == null || !stack.isEmpty()) {
            Iterator iterator = stack.iterator();

            if (iterator.hasNext()) {
                iterator.next();
                has = true;
            }
        }
        // This is true when the stack has at least one entry.
        hasCallbacks = has;
        // Registration is touched only when the value flips on API 33 and above, so repeated
        // checks with unchanged contents do nothing.
        if (has != oldState && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateRegistration(has);
        }
    }
}
