// Stand-in for kotlin.jvm.functions.Function0: a no-argument lambda under this code's name
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0 {
}
