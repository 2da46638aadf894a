// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Function3 form): content with a scope.
package unnamed;

import kotlin.jvm.functions.Function3;

/** A scoped composable lambda of this code: render(scope, AppComposer, Integer changed), also callable as a Function3. */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
    Object render(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }
}
