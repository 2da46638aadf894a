// Stand-in for Markwon's MarkwonSpansFactoryImpl: the span factories, keyed by node class.
package unnamed;

import io.noties.markwon.SpanFactory;

import java.util.Map;

public final class SpanFactoryMap {
    final Map<Class, SpanFactory> factories;

    public SpanFactoryMap(Map factories, byte kind) {
        this.factories = factories;
    }
}
