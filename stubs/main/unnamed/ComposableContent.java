// Stand-in for androidx.compose.runtime.internal.ComposableLambda: content of this code as a real composable lambda.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Wraps a composable lambda of this code, a Function2 (AppComposer, Integer) or a Function3
 * (scope, AppComposer, Integer), so that real Compose can invoke it as {@code @Composable () -> Unit}
 * or {@code @Composable S.() -> Unit}: the real composer becomes its AppComposer and the real scope
 * a {@link Scope} the code casts to its own scope names. A real composable lambda given as fn (e.g. one
 * from ComposeSupport.composableLambda) is called with the real composer and scope.
 */
public final class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
    public final Object fn;
    /** 2 for content without a scope, 3 for content with one, 4 with a scope and an argument (what Kotlin checks before calling it). */
    public final int arity;

    public ComposableContent(Object fn) {
        this.fn = fn;
        this.arity = fn instanceof Function2 ? 2 : fn instanceof Function3 ? 3 : fn instanceof Function4 ? 4 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    static AppComposer composer(Object composer) {
        return composer instanceof AppComposer ? (AppComposer) composer : AppComposer.of((Composer) composer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        AppComposer appComposer = composer(composer);
        Object result = ((Function2<Object, Object, Object>) fn).invoke(fn instanceof androidx.compose.runtime.internal.ComposableLambda ? appComposer.real : appComposer, changed);
        appComposer.sync();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        AppComposer appComposer = composer(composer);
        Object result = fn instanceof androidx.compose.runtime.internal.ComposableLambda
                ? ((Function3<Object, Object, Object, Object>) fn).invoke(scope instanceof Scope ? ((Scope) scope).real : scope, appComposer.real, changed)
                : ((Function3<Object, Object, Object, Object>) fn).invoke(Scope.of(scope), appComposer, changed);
        appComposer.sync();
        return result;
    }

    /** A content with a scope and an argument, such as a pager page (PagerScope, page, composer, changed). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object argument, Object composer, Object changed) {
        AppComposer appComposer = composer(composer);
        Object result = fn instanceof androidx.compose.runtime.internal.ComposableLambda
                ? ((Function4<Object, Object, Object, Object, Object>) fn).invoke(scope instanceof Scope ? ((Scope) scope).real : scope, argument,
                        appComposer.real, changed)
                : ((Function4<Object, Object, Object, Object, Object>) fn).invoke(Scope.of(scope), argument, appComposer, changed);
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
    public static final class Scope implements ColumnScope, RowScope, HeaderScope, ListItemScope {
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
