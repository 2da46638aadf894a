// Stand-in for commonmark's Emphasis node: its class keys the Markdown visitors and span factories.
package unnamed;

public class EmphasisNode extends org.commonmark.node.Emphasis {
}
