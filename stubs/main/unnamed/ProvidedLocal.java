// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a real composition local the code consumes.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * AppComposer.consume(local) returns read(the real local's current value); a subclass overrides
 * read where the code casts the value to one of its own wrapper names.
 */
public class ProvidedLocal {
    public final CompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public ProvidedLocal(CompositionLocal<?> real) {
        this.real = (CompositionLocal<Object>) real;
    }

    public Object read(Object value) {
        return value;
    }

    /** The value to hand to a real CompositionLocalProvider. */
    public ProvidedValue<Object> provides(Object value) {
        return ((ProvidableCompositionLocal<Object>) real).provides(AppComposer.unwrap(value));
    }
}
