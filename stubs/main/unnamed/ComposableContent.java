// Stand-in for androidx.compose.runtime.internal.ComposableLambda: content of this code as a real composable lambda.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps a composable lambda of this code, a Function2 (AppComposer, Integer) or a Function3
 * (scope, AppComposer, Integer), so that real Compose can invoke it as {@code @Composable () -> Unit}
 * or {@code @Composable S.() -> Unit}: the real composer becomes its AppComposer and the real scope
 * a {@link Scope} the code casts to its own scope names.
 */
public final class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object fn;

    public ComposableContent(Object fn) {
        this.fn = fn;
    }

    static AppComposer composer(Object composer) {
        return composer instanceof AppComposer ? (AppComposer) composer : AppComposer.of((Composer) composer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        AppComposer appComposer = composer(composer);
        Object result = ((Function2<Object, Object, Object>) fn).invoke(appComposer, changed);
        appComposer.sync();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        AppComposer appComposer = composer(composer);
        Object result = ((Function3<Object, Object, Object, Object>) fn).invoke(Scope.of(scope), appComposer, changed);
        appComposer.sync();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableContent && fn.equals(((ComposableContent) other).fn);
    }

    @Override
    public int hashCode() {
        return fn.hashCode();
    }

    /** A content scope (column, row, card, lazy item, ...) under every scope name the code casts to. */
    public static final class Scope implements ColumnScope, RowScope, HeaderScope, androidx.compose.foundation.lazy.a {
        /** The real scope object (androidx ColumnScope, RowScope, LazyItemScope, ...). */
        public final Object real;

        private Scope(Object real) {
            this.real = real;
        }

        public static Scope of(Object scope) {
            return scope instanceof Scope ? (Scope) scope : new Scope(scope);
        }
    }
}
