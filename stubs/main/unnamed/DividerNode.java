// Stand-in for commonmark's ThematicBreak node: its class keys the Markdown visitors and span factories.
package unnamed;

public class DividerNode extends org.commonmark.node.ThematicBreak {
}
