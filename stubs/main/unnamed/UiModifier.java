// Stand-in for androidx.compose.ui.Modifier: a real modifier chain under the name the code uses.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Wraps a real modifier and is one itself (folds over the real chain's elements). */
public class UiModifier implements Modifier {
    public final Modifier real;

    public UiModifier(Modifier real) {
        this.real = real;
    }

    public static UiModifier of(Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier((Modifier) modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // This always returns a new wrapper, even when other is the empty Modifier, whereas the
        // interface's default then returns the receiver itself in that case.
        return new UiModifier(real.then((Modifier) AppComposer.unwrap(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier && real.equals(((UiModifier) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
