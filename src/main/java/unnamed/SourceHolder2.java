/*
 * Wraps a SourceRef and returns it as its source. Equality and hashing are based only on that
 * source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceHolder2 implements SourceKeyed, SourceProvider {
    public final SourceRef source;

    public SourceHolder2(SourceRef source) {
        this.source = source;
    }

    @Override
    public final Function0 source() {
        return source;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds against any object that implements both SourceKeyed and SourceProvider
        // and whose source() equals this source, whatever its class.
        if (obj instanceof SourceKeyed && obj instanceof SourceProvider) {
            Function0 otherSource = ((SourceProvider) obj).source();
            return this.source.equals(otherSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two instances whose sources are equal get the same hash.
        return this.source.hashCode();
    }
}
