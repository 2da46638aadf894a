// Stand-in for kotlin.jvm.functions.Function1: a one-argument lambda under this code's name
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1 {
}
