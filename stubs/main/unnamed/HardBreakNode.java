// Stand-in for commonmark's HardLineBreak node: its class keys the Markdown visitors and span factories.
package unnamed;

public class HardBreakNode extends org.commonmark.node.HardLineBreak {
}
