// Stand-in for kotlin lazy(LazyThreadSafetyMode.NONE, initializer) (R8 name).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class we2 {
    private we2() {
    }

    public static fp0 w(Function0<?> initializer) {
        return new da2(initializer);
    }
}
