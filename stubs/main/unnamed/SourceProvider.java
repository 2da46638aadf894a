// Stand-in for kotlin's FunctionAdapter: an object that hands on to a function, and SAM wrappers built on it
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SourceProvider {
    Function0 source();
}
