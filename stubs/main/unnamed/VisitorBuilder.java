// Stand-in for Markwon's MarkwonVisitor.Builder: the node visitors, keyed by node class.
package unnamed;

import io.noties.markwon.MarkwonVisitor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VisitorBuilder {
    final Map<Class, MarkwonVisitor.NodeVisitor> visitors = new LinkedHashMap<>();

    public VisitorBuilder(byte kind) {
    }

    public void register(Class node, MarkwonVisitor.NodeVisitor visitor) {
        visitors.put(node, visitor);
    }
}
