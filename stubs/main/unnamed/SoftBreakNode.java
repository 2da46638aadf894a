// Stand-in for commonmark's SoftLineBreak node: its class keys the Markdown visitors and span factories.
package unnamed;

public class SoftBreakNode extends org.commonmark.node.SoftLineBreak {
}
