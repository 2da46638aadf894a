// Stand-in for kotlin.jvm.functions.Function2: a two-argument lambda under this code's name
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2 {
}
