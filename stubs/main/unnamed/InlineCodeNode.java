// Stand-in for commonmark's Code node: its class keys the Markdown visitors and span factories.
package unnamed;

public class InlineCodeNode extends org.commonmark.node.Code {
}
