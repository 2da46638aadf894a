// Stand-in for androidx.activity's API 34 OnBackAnimationCallback: each gesture stage runs its action
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

/**
 * Forwards each platform back-gesture callback to its stored action, wrapping the started and
 * progressed events in BackEventCompat before passing them on.
 */
public final class ApiThirtyFourCallback implements OnBackAnimationCallback {
    public final CursorAdvanceAction onStarted;
    public final CursorAdvanceAction onProgressed;
    public final CallbackAction onInvoked;
    public final CallbackAction onCancelled;

    public ApiThirtyFourCallback(CursorAdvanceAction onStarted, CursorAdvanceAction onProgressed, CallbackAction onInvoked, CallbackAction onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        onStarted.invoke(new BackEventCompat(event));
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        onProgressed.invoke(new BackEventCompat(event));
    }

    @Override
    public void onBackInvoked() {
        onInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onCancelled.invoke();
    }
}
