// Stand-in for kotlin.jvm.internal.Lambda: the base of a lambda class, which knows its arity
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
