// Stand-in for kotlin.jvm.functions.Function2 under RetryingSync's name
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
