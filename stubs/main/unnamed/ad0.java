// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name, with invoke named h
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ad0 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
