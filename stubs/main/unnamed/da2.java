// Stand-in for kotlin UnsafeLazyImpl (R8 name): a lazy value without synchronization, over the real lazy(NONE).
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class da2 implements fp0 {
    private final kotlin.Lazy<Object> real;

    public da2(Function0<?> initializer) {
        this.real = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
