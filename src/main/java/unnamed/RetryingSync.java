/*
 * Captures every argument of Dialogs.alertDialog at construction. Each invoke then replays them
 * all with the supplied composer and two converted flag values. The same captured values go into
 * every call.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapts Dialogs.alertDialog to a two-argument function. The first argument must be the AppComposer,
 * and the second is ignored.
 */
public final class RetryingSync implements Function2 {
    /**
     * The fields are held in the constructor's order and passed on unchanged, except changed and
     * changed1.
     */
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final UiModifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * The four colors are longs and are handed to alertDialog as they were given.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final DialogProperties properties;
    /**
     * changed and changed1 are never passed directly. invoke first runs each one through
     * ComposerSetter.computeBits.
     */
    public final int changed;
    public final int changed1;

    public RetryingSync(Function0 onDismissRequest, Function2 confirmButton, UiModifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, int changed, int changed1) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object untypedComposer, Object force) {
        // A non-AppComposer first argument throws ClassCastException. The force argument is never
        // read.
        AppComposer composer = (AppComposer) untypedComposer;
        // changed | 1 sets the lowest bit before conversion: 4 becomes 5 and 5 stays 5.
        // changed1 is converted unchanged.
        int changedBits = ComposerSetter.computeBits(changed | 1);
        int changed1Bits = ComposerSetter.computeBits(changed1);
        // The composer goes in after properties, followed by the two converted values, so this
        // order must match alertDialog's parameter list.
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changedBits, changed1Bits);
        return Unit.INSTANCE;
    }
}
