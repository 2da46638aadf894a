// Stand-in for kotlin.jvm.functions.Function4 under AutofillRequest's name
package unnamed;

import kotlin.jvm.functions.Function4;

public interface FourArgFunction extends Function4 {
}
