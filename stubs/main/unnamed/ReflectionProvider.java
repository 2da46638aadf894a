// Stand-in for kotlin.jvm.internal.Reflection's factory, which renders lambdas and references
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionProvider {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    private ReflectionProvider() {
    }
}
