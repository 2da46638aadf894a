// Stand-in for kotlin.jvm.internal.FunctionBase under its obfuscated name, with getArity named b
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface od0 extends FunctionBase {
    int b();

    @Override
    default int getArity() {
        return b();
    }
}
