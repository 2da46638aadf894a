// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString: a lambda's or reference's text form
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class ReflectionRenderer {
    private ReflectionRenderer() {
    }

    public static String render(FunctionBase function) {
        return ReflectionProvider.INSTANCE.renderLambdaToString(function);
    }
}
