// Stand-in for kotlin.jvm.functions.Function1: the one-argument functions of the data code
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ContentFunction extends Function1 {
}
