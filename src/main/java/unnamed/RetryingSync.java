package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.window.DialogProperties;

/**
 * Adapts Dialogs.alertDialog to a two-argument function. The first argument must be the AppComposer,
 * and the second is ignored.
 */
public final class RetryingSync implements Function2 {
    public final Function0 source;
    public final Function2 dispatcher;
    public final UiModifier store;
    public final Function2 fetcher;
    public final Function2 loader;
    public final Function2 saver;
    public final RetryPolicy policy;
    public final long startDelay;
    public final long timeout;
    public final long maxDelay;
    public final long interval;
    public final DialogProperties settings;
    public final int attempts;
    public final int maxAttempts;

    public RetryingSync(Function0 source, Function2 dispatcher, UiModifier store, Function2 fetcher, Function2 loader, Function2 saver, RetryPolicy policy, long startDelay, long timeout, long maxDelay, long interval, DialogProperties settings, int attempts, int maxAttempts) {
        this.source = source;
        this.dispatcher = dispatcher;
        this.store = store;
        this.fetcher = fetcher;
        this.loader = loader;
        this.saver = saver;
        this.policy = policy;
        this.startDelay = startDelay;
        this.timeout = timeout;
        this.maxDelay = maxDelay;
        this.interval = interval;
        this.settings = settings;
        this.attempts = attempts;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        AppComposer composer = (AppComposer) v1;
        // attempts | 1 sets the lowest bit before conversion: 4 becomes 5 and 5 stays 5.
        // maxAttempts is converted unchanged.
        int attemptsBits = ComposerSetter.computeBits(attempts | 1);
        int maxAttemptsBits = ComposerSetter.computeBits(maxAttempts);
        Dialogs.alertDialog(source, dispatcher, store, fetcher, loader, saver, policy, startDelay, timeout, maxDelay, interval, settings, composer, attemptsBits, maxAttemptsBits);
        return Unit.INSTANCE;
    }
}
