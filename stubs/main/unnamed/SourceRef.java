// Stand-in for the function a SAM wrapper (SourceHolder2) wraps
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SourceRef extends Function0<Object> {
}
