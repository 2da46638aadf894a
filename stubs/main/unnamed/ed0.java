// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name, with invoke named g
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ed0 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
