// Stand-in for androidx.compose.runtime.saveable.Saver (from createSaver) and a plain pair of two values by kind.
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two values and a kind. Kind SAVER (from ComposeSupport.createSaver) is a Saver: first saves
 * (SaverScope, value) -> saveable, second restores saveable -> value. Other kinds are pairs the code
 * builds for its Markdown setup.
 */
public final class PairHolder implements Saver<Object, Object> {
    public static final byte SAVER = 0;

    public final Object first;
    public final Object second;
    public final byte kind;

    public PairHolder(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object save(SaverScope scope, Object value) {
        return ((Function2<Object, Object, Object>) first).invoke(scope, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object restore(Object saved) {
        return ((Function1<Object, Object>) second).invoke(saved);
    }
}
