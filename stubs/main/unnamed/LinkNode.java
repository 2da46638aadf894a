// Stand-in for commonmark's Link node: its class keys the Markdown visitors and span factories.
package unnamed;

public class LinkNode extends org.commonmark.node.Link {
}
